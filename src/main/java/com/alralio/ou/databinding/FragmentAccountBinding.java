/*
 * Declares the binding type for the fragment_account layout. It exposes the included account
 * header binding and the item RecyclerView, and holds the bindable profileData variable. Its
 * static factories inflate or bind that layout through ViewDataBinding, using the default binding
 * component unless one is passed in.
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
import com.alralio.ou.data.model.response.ProfileDataResponse;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AccountHeaderLayoutBinding accountHeaderLayout;

  @NonNull
  public final RecyclerView accountItemList;

  @Bindable
  public ProfileDataResponse mProfileData;

  /**
   * _localFieldCount is passed straight on to ViewDataBinding. It sets how many observable slots
   * the concrete binding uses.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountHeaderLayoutBinding accountHeaderLayout, RecyclerView accountItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHeaderLayout = accountHeaderLayout;
    // Marks the header binding as contained in this one, so this binding drives the header's
    // rebinds.
    setContainedBinding(this.accountHeaderLayout);
    this.accountItemList = accountItemList;
  }

  /**
   * Implementations store the value and schedule a rebind that forwards it to the header.
   */
  public abstract void setProfileData(@Nullable ProfileDataResponse profileData);

  @Nullable
  public ProfileDataResponse getProfileData() {
    return mProfileData;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds an existing view, which must have been inflated from R.layout.fragment_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_account and returns its binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
