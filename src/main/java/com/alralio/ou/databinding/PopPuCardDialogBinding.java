/*
 * Declares the typed binding for the pop_pu_card_dialog layout, exposing its image view and its
 * title text view as final fields for the caller to fill in. No bindable value is declared, so the
 * binding only gives typed access to these two views. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads attach to a view that
 * is already inflated. The one-argument and three-argument inflate forms, and the one-argument
 * bind, supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;

public abstract class PopPuCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popUpImage;

  @NonNull
  public final MaterialTextView popUpTitle;

  /**
   * Both views arrive already resolved from the inflated tree, so each field is set exactly once
   * here.
   */
  public PopPuCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popUpImage, MaterialTextView popUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popUpImage = popUpImage;
    this.popUpTitle = popUpTitle;
  }

  @NonNull
  public static PopPuCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPuCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPuCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPuCardDialogBinding>inflateInternal(inflater, R.layout.pop_pu_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopPuCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<PopPuCardDialogBinding>inflateInternal(inflater, R.layout.pop_pu_card_dialog, null, false, component);
  }

  public static PopPuCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPuCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the existing view to the dialog layout id, and the result is cast to this
    // type.
    return (PopPuCardDialogBinding)bind(component, view, R.layout.pop_pu_card_dialog);
  }
}
