/*
 * Declares the production company card binding's two bindable strings and the static factories
 * that inflate or bind production_company_card_layout. The setters are abstract and are supplied
 * by the implementation, which also sets the dirty bits. The getters return the stored fields,
 * which stay null until a setter runs. Each inflate or bind overload without a component delegates
 * to the one that takes DataBindingUtil's default component.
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
 * Binding for the production company card, exposing a logo source and a name that the
 * implementation pushes into its views.
 */
public abstract class ProductionCompanyCardLayoutBinding extends ViewDataBinding {
  /**
   * Holds the logo source last given to setImageSrc; getImageSrc returns it unchanged.
   */
  @Bindable
  public String mImageSrc;

  @Bindable
  public String mName;

  /**
   * The local field count comes from the subclass, which passes zero because it observes nothing.
   */
  public ProductionCompanyCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageSrc(@Nullable String imageSrc);

  @Nullable
  public String getImageSrc() {
    return mImageSrc;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ProductionCompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductionCompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to production_company_card_layout; inflating a different
    // layout through it would not map.
    return ViewDataBinding.<ProductionCompanyCardLayoutBinding>inflateInternal(inflater, R.layout.production_company_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductionCompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductionCompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ProductionCompanyCardLayoutBinding>inflateInternal(inflater, R.layout.production_company_card_layout, null, false, component);
  }

  public static ProductionCompanyCardLayoutBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductionCompanyCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from production_company_card_layout.
    return (ProductionCompanyCardLayoutBinding)bind(component, view, R.layout.production_company_card_layout);
  }
}
