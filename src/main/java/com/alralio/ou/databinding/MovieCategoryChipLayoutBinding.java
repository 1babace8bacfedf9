/*
 * Abstract binding for a movie category chip that exposes the Chip view and holds bindable text
 * and checked values, which plain getters read back. The setters are abstract, so how those values
 * reach the chip is decided by a subclass. Static inflate overloads build the binding from
 * R.layout.movie_category_chip_layout, bind wraps a view that is already inflated, and overloads
 * without a component forward DataBindingUtil's default component.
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

import com.google.android.material.chip.Chip;
import com.alralio.ou.R;

public abstract class MovieCategoryChipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip categoryChip;

  @Bindable
  public String mText;

  @Bindable
  public Boolean mIsChecked;

  /**
   * The local field count is passed through to ViewDataBinding unchanged.
   */
  public MovieCategoryChipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip categoryChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryChip = categoryChip;
  }

  /**
   * Abstract, so storing the text and updating the chip is left to the subclass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the stored text, or null until a value is stored.
    return mText;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    // Returns the stored flag, which may be null rather than false.
    return mIsChecked;
  }

  @NonNull
  public static MovieCategoryChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovieCategoryChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the chip view is returned
    // unattached.
    return ViewDataBinding.<MovieCategoryChipLayoutBinding>inflateInternal(inflater, R.layout.movie_category_chip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MovieCategoryChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovieCategoryChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated view.
    return ViewDataBinding.<MovieCategoryChipLayoutBinding>inflateInternal(inflater, R.layout.movie_category_chip_layout, null, false, component);
  }

  public static MovieCategoryChipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieCategoryChipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout resource.
    return (MovieCategoryChipLayoutBinding)bind(component, view, R.layout.movie_category_chip_layout);
  }
}
