/*
 * Abstract base for the profile upgrade layout. It holds the action button, the text field, the
 * image view, the image button and the included toolbar binding, plus a bindable profileImageUrl
 * that the subclass setter applies. Its static inflate and bind helpers build an instance from
 * R.layout.activity_profile_upgrade, and the overloads without a component pass the default
 * component from DataBindingUtil.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.alralio.ou.R;
import com.alralio.ou.uty.custom_view.NetworkStateAwareButton;

public abstract class ActivityProfileUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final NetworkStateAwareButton profileUpgradeBtn;

  @NonNull
  public final TextInputEditText profileUpgradeEdText;

  @NonNull
  public final ShapeableImageView profileUpgradeImageView;

  @NonNull
  public final MaterialButton profileUpgradeImgBtn;

  @NonNull
  public final MainToolbarLayoutBinding profileUpgradeToolbar;

  /**
   * The subclass setter writes this value and the subclass's executeBindings reads it. It stays
   * null until a URL is set.
   */
  @Bindable
  public String mProfileImageUrl;

  public ActivityProfileUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkStateAwareButton profileUpgradeBtn, TextInputEditText profileUpgradeEdText,
      ShapeableImageView profileUpgradeImageView, MaterialButton profileUpgradeImgBtn,
      MainToolbarLayoutBinding profileUpgradeToolbar) {
    // The local field count comes from the subclass, which observes only the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileUpgradeBtn = profileUpgradeBtn;
    this.profileUpgradeEdText = profileUpgradeEdText;
    this.profileUpgradeImageView = profileUpgradeImageView;
    this.profileUpgradeImgBtn = profileUpgradeImgBtn;
    this.profileUpgradeToolbar = profileUpgradeToolbar;
    // Registering the toolbar as a contained binding ties it to this binding as its container.
    setContainedBinding(this.profileUpgradeToolbar);
  }

  public abstract void setProfileImageUrl(@Nullable String profileImageUrl);

  @Nullable
  public String getProfileImageUrl() {
    return mProfileImageUrl;
  }

  @NonNull
  public static ActivityProfileUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into the given parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityProfileUpgradeBinding>inflateInternal(inflater, R.layout.activity_profile_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attachment, so the caller must place the root
    // view itself.
    return ViewDataBinding.<ActivityProfileUpgradeBinding>inflateInternal(inflater, R.layout.activity_profile_upgrade, null, false, component);
  }

  public static ActivityProfileUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the profile upgrade layout.
    return (ActivityProfileUpgradeBinding)bind(component, view, R.layout.activity_profile_upgrade);
  }
}
