/*
 * Abstract binding for the account header layout. It exposes the edit button, profile image, name
 * text and version text, plus one bindable profile data variable. The static inflate overloads
 * create the layout R.layout.account_header_layout through the default component or a given one.
 * bind wraps a view that is already inflated. The concrete subclass supplies setProfileData and
 * the code that writes the profile into the views.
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
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.data.model.response.ProfileDataResponse;

public abstract class AccountHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accountEditBtn;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final MaterialTextView profileName;

  @NonNull
  public final MaterialTextView profileVersion;

  /**
   * Read back by getProfileData. The subclass setter stores this value and also schedules a
   * rebind, so assigning this public field directly does not update the views.
   */
  @Bindable
  public ProfileDataResponse mProfileData;

  /**
   * Receives the views that the subclass has already pulled from the layout's bindings array, plus
   * the number of observed local fields (0 in the subclass).
   */
  public AccountHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accountEditBtn, ShapeableImageView profileImageView,
      MaterialTextView profileName, MaterialTextView profileVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEditBtn = accountEditBtn;
    this.profileImageView = profileImageView;
    this.profileName = profileName;
    this.profileVersion = profileVersion;
  }

  public abstract void setProfileData(@Nullable ProfileDataResponse profileData);

  @Nullable
  public ProfileDataResponse getProfileData() {
    return mProfileData;
  }

  @NonNull
  public static AccountHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<AccountHeaderLayoutBinding>inflateInternal(inflater, R.layout.account_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<AccountHeaderLayoutBinding>inflateInternal(inflater, R.layout.account_header_layout, null, false, component);
  }

  public static AccountHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of account_header_layout instead of inflating a new one.
    return (AccountHeaderLayoutBinding)bind(component, view, R.layout.account_header_layout);
  }
}
