/*
 * Abstract binding for the language-switch card layout, holding a title string and a checked flag
 * as bindable fields that plain getters read back. The setters are abstract, so a subclass decides
 * how a new value reaches the views. Static inflate overloads build the binding from
 * R.layout.lang_switch_item_card_layout, and bind overloads wrap a view that is already inflated.
 * Overloads without a component argument forward DataBindingUtil's default component.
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

public abstract class LangSwitchItemCardLayoutBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @Bindable
  public Boolean mIsChecked;

  /**
   * The local field count goes straight to ViewDataBinding; the Impl passes 0 because neither
   * variable is an observable field.
   */
  public LangSwitchItemCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the value and scheduling a view update depends on the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns whatever the last setTitle call stored, or null if it was never called.
    return mTitle;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static LangSwitchItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LangSwitchItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LangSwitchItemCardLayoutBinding>inflateInternal(inflater, R.layout.lang_switch_item_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LangSwitchItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LangSwitchItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached view with no parent layout
    // parameters applied.
    return ViewDataBinding.<LangSwitchItemCardLayoutBinding>inflateInternal(inflater, R.layout.lang_switch_item_card_layout, null, false, component);
  }

  public static LangSwitchItemCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LangSwitchItemCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout resource.
    return (LangSwitchItemCardLayoutBinding)bind(component, view, R.layout.lang_switch_item_card_layout);
  }
}
