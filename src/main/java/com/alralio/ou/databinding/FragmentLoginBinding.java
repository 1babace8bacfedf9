/*
 * Holds typed references to the eight views of the login layout and builds instances from that
 * layout. Each static factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_login, and the overloads without a component pass DataBindingUtil's default
 * component. The subclass finds the views and hands them to the constructor, and the fields are
 * final, so they stay fixed for the binding's lifetime.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.uty.custom_view.NetworkStateAwareButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final NetworkStateAwareButton facebookLoginBtn;

  @NonNull
  public final NetworkStateAwareButton googleLoginBtn;

  @NonNull
  public final View loginBackgroundTint;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NetworkStateAwareButton phoneLoginBtn;

  @NonNull
  public final MaterialTextView subTitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Stores the views exactly as given and passes _localFieldCount to ViewDataBinding.
   * FragmentLoginBindingImpl passes 0 because this layout observes no fields.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, NetworkStateAwareButton facebookLoginBtn,
      NetworkStateAwareButton googleLoginBtn, View loginBackgroundTint, ImageView logoImage,
      NetworkStateAwareButton phoneLoginBtn, MaterialTextView subTitleText,
      MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.loginBackgroundTint = loginBackgroundTint;
    this.logoImage = logoImage;
    this.phoneLoginBtn = phoneLoginBtn;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  /**
   * The view is expected to be the root of a fragment_login layout. The layout id chooses the
   * binding class, which is why the result can be cast to this type.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. A parent's layout params are
    // not applied to it.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. The binding still refers to
    // the layout's own root view, not to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout inflation and view lookup happen here; the subclass constructor then receives the
    // mapped views.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}
