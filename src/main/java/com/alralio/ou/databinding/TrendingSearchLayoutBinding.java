/*
 * Connects trending_search_layout to one keyword string: each inflate overload ends in
 * inflateInternal with that layout id, and bind attaches to a view already inflated from that
 * layout. TrendingSearchLayoutBindingImpl implements setName: it flags the change, and the next
 * binding pass writes mName into its text view.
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

/**
 * Binding for one trending search keyword row; the implementation shows name in its text view.
 */
public abstract class TrendingSearchLayoutBinding extends ViewDataBinding {
  /**
   * The subclass reads this only when a dirty bit is set, so assign it through setName; a direct
   * write does not refresh the text.
   */
  @Bindable
  public String mName;

  public TrendingSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the implementation passes it to TextViewBindingAdapter.setText unchanged.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static TrendingSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendingSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendingSearchLayoutBinding>inflateInternal(inflater, R.layout.trending_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrendingSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated unattached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendingSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrendingSearchLayoutBinding>inflateInternal(inflater, R.layout.trending_search_layout, null, false, component);
  }

  public static TrendingSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendingSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from trending_search_layout.
    return (TrendingSearchLayoutBinding)bind(component, view, R.layout.trending_search_layout);
  }
}
