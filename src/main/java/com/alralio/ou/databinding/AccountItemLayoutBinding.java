/*
 * Abstract binding for one account row layout. It has a single bindable variable, the account
 * item, and exposes no views. The static inflate overloads create R.layout.account_item_layout
 * through the default component or a given one. bind wraps a row that is already inflated. The
 * concrete subclass implements setAccountItem and writes the item into the row's views.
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
import com.alralio.ou.data.model.AccountItem;

public abstract class AccountItemLayoutBinding extends ViewDataBinding {
  /**
   * Read by getAccountItem. Setting it through setAccountItem flags it dirty and rebinds;
   * assigning this field directly leaves the views unchanged.
   */
  @Bindable
  public AccountItem mAccountItem;

  /**
   * No views are passed in, because this layout exposes none. The subclass keeps its own view
   * references.
   */
  public AccountItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAccountItem(@Nullable AccountItem accountItem);

  @Nullable
  public AccountItem getAccountItem() {
    return mAccountItem;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no container layout parameters until it is added.
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, null, false, component);
  }

  public static AccountItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing account_item_layout view instead of inflating a new one.
    return (AccountItemLayoutBinding)bind(component, view, R.layout.account_item_layout);
  }
}
