/*
 * Declares the binding for the notification layout: a recycler view, a nested toolbar binding, a
 * nested error-layout binding and one bindable viewModel variable. The viewModel setter is
 * abstract and left to an implementing class, while the getter returns the stored field. Every
 * static inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_notification. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alralio.ou.R;
import com.alralio.ou.viewmodel.notification.NotificationViewModel;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayoutBinding notificationErrorLayout;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final MainToolbarLayoutBinding notificationToolbar;

  @Bindable
  public NotificationViewModel mViewModel;

  /**
   * Stores views already located in the inflated tree. Both nested bindings are registered with
   * setContainedBinding so they are tracked as children of this binding.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding notificationErrorLayout, RecyclerView notificationRecycler,
      MainToolbarLayoutBinding notificationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationErrorLayout = notificationErrorLayout;
    setContainedBinding(this.notificationErrorLayout);
    this.notificationRecycler = notificationRecycler;
    this.notificationToolbar = notificationToolbar;
    setContainedBinding(this.notificationToolbar);
  }

  /**
   * Abstract so the implementing class can mark the value dirty and schedule a rebind along with
   * storing it.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from activity_notification without inflating; the view must come from
   * that layout.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed unchanged to inflateInternal together with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Casts the base bind result, so the view's layout must really be activity_notification.
   */
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
