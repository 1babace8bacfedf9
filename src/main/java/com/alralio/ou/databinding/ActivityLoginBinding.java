/*
 * Abstract binding type for the login layout, exposing the included error and loading bindings and
 * the frame view. Every static inflate and bind overload ends in ViewDataBinding using the
 * activity_login layout, with the component defaulting to DataBindingUtil's default. The concrete
 * subclass passes in the mapped views.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayoutBinding loginErrorLayout;

  @NonNull
  public final FrameLayout loginFrame;

  @NonNull
  public final DefaultLoadingLayoutBinding loginLoadingLayout;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding loginErrorLayout, FrameLayout loginFrame,
      DefaultLoadingLayoutBinding loginLoadingLayout) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginErrorLayout = loginErrorLayout;
    setContainedBinding(this.loginErrorLayout);
    // The frame is a plain view, so unlike the two included bindings it is not registered as
    // contained.
    this.loginFrame = loginFrame;
    this.loginLoadingLayout = loginLoadingLayout;
    setContainedBinding(this.loginLoadingLayout);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws if the binding found for this view belongs to another layout.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
