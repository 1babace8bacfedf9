/*
 * Declares the typed binding for the error_layout_400 layout, holding an image view, title and
 * body text views, and a bindable STATE. Static inflate and bind factories resolve the layout
 * through ViewDataBinding, which produces the concrete subclass with the view fields filled. The
 * abstract setState is implemented by the subclass to mark the binding dirty and request a rebind
 * that hands the state to the error adapters.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.data.network.STATE;

public abstract class ErrorLayout400Binding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView errorMessageBody;

  @NonNull
  public final MaterialTextView errorMessageTitle;

  /**
   * Set through the subclass's setState; writing the field directly leaves the views showing the
   * previous state.
   */
  @Bindable
  public STATE mState;

  public ErrorLayout400Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImageView, MaterialTextView errorMessageBody,
      MaterialTextView errorMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImageView = errorImageView;
    this.errorMessageBody = errorMessageBody;
    this.errorMessageTitle = errorMessageTitle;
  }

  /**
   * Null is accepted and is passed unchanged to each of the three error adapters on the next pass.
   */
  public abstract void setState(@Nullable STATE state);

  @Nullable
  public STATE getState() {
    return mState;
  }

  @NonNull
  public static ErrorLayout400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorLayout400Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorLayout400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only for layout parameters and the layout is not
    // added to it.
    return ViewDataBinding.<ErrorLayout400Binding>inflateInternal(inflater, R.layout.error_layout_400, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorLayout400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ErrorLayout400Binding>inflateInternal(inflater, R.layout.error_layout_400, null, false, component);
  }

  public static ErrorLayout400Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayout400Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of error_layout_400, since the lookup is
    // keyed by that layout id.
    return (ErrorLayout400Binding)bind(component, view, R.layout.error_layout_400);
  }
}
