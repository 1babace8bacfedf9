/*
 * Declares the binding for a layout that holds a single AdView from the Google Mobile Ads library,
 * exposed as the adView field. Callers get an instance from the inflate overloads, which inflate
 * admob_banner_layout. They can also call bind, which attaches to a view that has already been
 * inflated. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.alralio.ou.R;

public abstract class AdmobBannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    public AdmobBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView) {
        // _localFieldCount comes from the concrete subclass and sets how many observed fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
    @NonNull
    public static AdmobBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdmobBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false; with attachToRoot true, the inflated view
        // is added to root.
        return ViewDataBinding.<AdmobBannerLayoutBinding>inflateInternal(inflater, R.layout.admob_banner_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AdmobBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdmobBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout params are applied
        // to the root.
        return ViewDataBinding.<AdmobBannerLayoutBinding>inflateInternal(inflater, R.layout.admob_banner_layout, null, false, component);
    }
    public static AdmobBannerLayoutBinding bind(@NonNull View view) {
        // view must be the root of an admob_banner_layout inflation for the library to return this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdmobBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdmobBannerLayoutBinding)bind(component, view, R.layout.admob_banner_layout);
    }
}
