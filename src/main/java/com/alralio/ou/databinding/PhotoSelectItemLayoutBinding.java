/*
 * Declares the typed binding for photo_select_item_layout, an item showing an icon and a title
 * that are exposed as bindable values. mIcon and mTitle hold the last values set. The getters read
 * these fields directly, while the abstract setters must also record the change and schedule a
 * view update. The static inflate and bind overloads resolve the layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class PhotoSelectItemLayoutBinding extends ViewDataBinding {
  @Bindable
  public Drawable mIcon;

  /**
   * Null until setTitle is called. The implementation still pushes that null to the text view on
   * its first pass.
   */
  @Bindable
  public String mTitle;

  public PhotoSelectItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No child view is exposed as a field, so the constructor only passes its arguments on to the
    // base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhotoSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is typed to this binding for the item layout id.
    return ViewDataBinding.<PhotoSelectItemLayoutBinding>inflateInternal(inflater, R.layout.photo_select_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoSelectItemLayoutBinding>inflateInternal(inflater, R.layout.photo_select_item_layout, null, false, component);
  }

  public static PhotoSelectItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoSelectItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PhotoSelectItemLayoutBinding)bind(component, view, R.layout.photo_select_item_layout);
  }

  /**
   * Implementations must store the value in mTitle and schedule a rebind. A null value is allowed
   * and is passed on to the text binding unchanged.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle, but for mIcon. A null icon is also passed on unchanged.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }
}
