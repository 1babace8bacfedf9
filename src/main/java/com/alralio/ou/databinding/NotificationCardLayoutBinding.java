/*
 * Declares the four views and the three bindable variables of a notification card, and a subclass
 * implements the setters that push values into the views. The constructor stores the views handed
 * in by that subclass, and the getters return what the setters last stored. The static inflate and
 * bind methods all go to the notification_card_layout resource, using DataBindingUtil's default
 * component when none is given.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.data.model.response.NotificationResponse;

public abstract class NotificationCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View notificationAlert;

  @NonNull
  public final MaterialTextView notificationBody;

  @NonNull
  public final MaterialTextView notificationDate;

  @NonNull
  public final MaterialTextView notificationTitle;

  /**
   * Source of the title and body text; it is null until setNotification is called.
   */
  @Bindable
  public NotificationResponse.Notification mNotification;

  /**
   * Controls the notificationAlert view; the subclass unboxes a null value to false.
   */
  @Bindable
  public Boolean mIsRead;

  /**
   * The subclass shows this string verbatim as the notificationDate text and does not use it as a
   * pattern.
   */
  @Bindable
  public String mDateFormat;

  /**
   * Three parameters share the MaterialTextView type, so swapping the body, date and title
   * arguments compiles but puts text into the wrong view.
   */
  public NotificationCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View notificationAlert, MaterialTextView notificationBody,
      MaterialTextView notificationDate, MaterialTextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationAlert = notificationAlert;
    this.notificationBody = notificationBody;
    this.notificationDate = notificationDate;
    this.notificationTitle = notificationTitle;
  }

  public abstract void setNotification(@Nullable NotificationResponse.Notification notification);

  @Nullable
  public NotificationResponse.Notification getNotification() {
    return this.mNotification;
  }

  public abstract void setIsRead(@Nullable Boolean isRead);

  @Nullable
  public Boolean getIsRead() {
    return this.mIsRead;
  }

  public abstract void setDateFormat(@Nullable String dateFormat);

  @Nullable
  public String getDateFormat() {
    return this.mDateFormat;
  }

  @NonNull
  public static NotificationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the card is not added to it.
    return ViewDataBinding.<NotificationCardLayoutBinding>inflateInternal(inflater, R.layout.notification_card_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCardLayoutBinding>inflateInternal(inflater, R.layout.notification_card_layout, null, false, component);
  }

  /**
   * Attaches a binding to a card view that was already inflated from notification_card_layout.
   */
  public static NotificationCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationCardLayoutBinding)bind(component, view, R.layout.notification_card_layout);
  }
}
