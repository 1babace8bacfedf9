/*
 * Declares the typed view binding for the photo_select_botton_sheet_layout layout, whose root
 * holds two nested item bindings, photoSelectImage and photoTakeImage. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that
 * is already inflated. When no component is given, both kinds fall back to
 * DataBindingUtil.getDefaultComponent(). The constructor registers both nested bindings with
 * setContainedBinding, so this binding can drive their rebinds, while the binding work itself is
 * done by the subclass that fills in the values.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.R;

public abstract class PhotoSelectBottonSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PhotoSelectItemLayoutBinding photoSelectImage;

  @NonNull
  public final PhotoSelectItemLayoutBinding photoTakeImage;

  /**
   * Receives nested bindings that are already resolved from the inflated tree. Each
   * setContainedBinding call passes the field it follows, so the assignment has to come first or a
   * null would be registered.
   */
  public PhotoSelectBottonSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoSelectItemLayoutBinding photoSelectImage,
      PhotoSelectItemLayoutBinding photoTakeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoSelectImage = photoSelectImage;
    setContainedBinding(this.photoSelectImage);
    this.photoTakeImage = photoTakeImage;
    setContainedBinding(this.photoTakeImage);
  }

  @NonNull
  public static PhotoSelectBottonSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoSelectBottonSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoSelectBottonSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses whether the inflated tree is attached to root; the result is typed to
    // this binding for the layout id.
    return ViewDataBinding.<PhotoSelectBottonSheetLayoutBinding>inflateInternal(inflater, R.layout.photo_select_botton_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoSelectBottonSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoSelectBottonSheetLayoutBinding>inflateInternal(inflater, R.layout.photo_select_botton_sheet_layout, null, false, component);
  }

  public static PhotoSelectBottonSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoSelectBottonSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind maps the existing view to this layout id, and the result is cast to this type.
    return (PhotoSelectBottonSheetLayoutBinding)bind(component, view, R.layout.photo_select_botton_sheet_layout);
  }
}
