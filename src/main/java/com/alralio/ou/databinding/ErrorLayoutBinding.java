/*
 * Abstract binding for the error_layout view. It holds that layout's image view and two text
 * views, plus three bindable inputs that drive them: a STATE, a half flag and a black-background
 * flag. Callers get an instance through inflate or bind, which pass R.layout.error_layout to
 * ViewDataBinding so the matching concrete binding is created. The subclass implements the
 * setters, and each getter only returns the last stored value, so it reads null until its setter
 * has run.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.data.network.STATE;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView errorMessageBody;

  @NonNull
  public final MaterialTextView errorMessageTitle;

  /**
   * Last value given to setState; the concrete binding reads it when rebinding the image and both
   * texts.
   */
  @Bindable
  public STATE mState;

  @Bindable
  public Boolean mIsHalf;

  /**
   * Nullable Boolean; rebinding treats null as false, giving the non-black background.
   */
  @Bindable
  public Boolean mIsBackgroundBlack;

  /**
   * Receives views already located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImageView, MaterialTextView errorMessageBody,
      MaterialTextView errorMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImageView = errorImageView;
    this.errorMessageBody = errorMessageBody;
    this.errorMessageTitle = errorMessageTitle;
  }

  public abstract void setState(@Nullable STATE state);

  @Nullable
  public STATE getState() {
    return mState;
  }

  public abstract void setIsHalf(@Nullable Boolean isHalf);

  @Nullable
  public Boolean getIsHalf() {
    return mIsHalf;
  }

  public abstract void setIsBackgroundBlack(@Nullable Boolean isBackgroundBlack);

  @Nullable
  public Boolean getIsBackgroundBlack() {
    return mIsBackgroundBlack;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the view stays detached.
   */
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from error_layout, because that layout id is used to find the binding.
   */
  public static ErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type for the layout id given.
   */
  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
  }
}
