/*
 * Declares a settings row binding with an icon drawable and two strings, plus static factories for
 * setting_item_layout. The setters are abstract so the implementation can set dirty bits and
 * request a rebind. The getters return the stored fields directly, which are null before any set.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated ones
 * that take it.
 */
package com.alralio.ou.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.R;

/**
 * Binding for one settings row: icon, title and a subtitle showing the current choice.
 */
public abstract class SettingItemLayoutBinding extends ViewDataBinding {
  /**
   * Last icon given to setIcon; getIcon returns it as is.
   */
  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubTitle;

  /**
   * No view fields are passed, so the row's views are held only by the implementation.
   */
  public SettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The screen sets it on create and resume, so it shows the value stored at that time.
   */
  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingItemLayoutBinding>inflateInternal(inflater, R.layout.setting_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row gets no container layout parameters until it is added somewhere.
    return ViewDataBinding.<SettingItemLayoutBinding>inflateInternal(inflater, R.layout.setting_item_layout, null, false, component);
  }

  public static SettingItemLayoutBinding bind(@NonNull View view) {
    // For a row view already inflated; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from setting_item_layout.
    return (SettingItemLayoutBinding)bind(component, view, R.layout.setting_item_layout);
  }
}
