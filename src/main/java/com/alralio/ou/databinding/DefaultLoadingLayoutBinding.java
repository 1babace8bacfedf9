/*
 * Declares the binding type for the default loading layout, with one bindable Boolean that a
 * subclass's setter must apply. The static inflate and bind overloads create or attach an instance
 * for R.layout.default_loading_layout. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one.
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

import com.alralio.ou.R;

public abstract class DefaultLoadingLayoutBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it may be null, and the getter returns it as stored without unboxing.
   */
  @Bindable
  public Boolean mIsBackgroundBlack;

  public DefaultLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsBackgroundBlack(@Nullable Boolean isBackgroundBlack);

  @Nullable
  public Boolean getIsBackgroundBlack() {
    return mIsBackgroundBlack;
  }

  @NonNull
  public static DefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<DefaultLoadingLayoutBinding>inflateInternal(inflater, R.layout.default_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultLoadingLayoutBinding>inflateInternal(inflater, R.layout.default_loading_layout, null, false, component);
  }

  public static DefaultLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from default_loading_layout, the layout id that bind
    // is given.
    return (DefaultLoadingLayoutBinding)bind(component, view, R.layout.default_loading_layout);
  }
}
