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

/**
 * Binding for a tab that shows a category logo instead of text; used for the home tab bar and
 * the home logo in the toolbar.
 */
public abstract class TabImageLayoutBinding extends ViewDataBinding {
  @Bindable
  public String mImageUrl;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the implementation passes
   * 0.
   */
  public TabImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Loads only when the url differs from the one shown, so rebinding the same logo does
   * not reload it.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns the last url handed to setImageUrl, or null before the first call.
   */
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static TabImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tab is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<TabImageLayoutBinding>inflateInternal(inflater, R.layout.tab_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<TabImageLayoutBinding>inflateInternal(inflater, R.layout.tab_image_layout, null, false, component);
  }

  /**
   * The cast inside holds only for views inflated from tab_image_layout.
   */
  public static TabImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from tab_image_layout.
    return (TabImageLayoutBinding)bind(component, view, R.layout.tab_image_layout);
  }
}
