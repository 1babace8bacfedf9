/*
 * Declares the binding for the home toolbar layout. It keeps the TabLayout and the RelativeLayout
 * logo container passed in by a concrete subclass, plus the @Bindable image URL that the subclass
 * pushes to its views. Every static inflate and bind method resolves to the home_tool_bar_layout
 * layout, with the default binding component unless one is given.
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

public abstract class HomeToolBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout homeTabLayout;

    @NonNull
    public final android.widget.RelativeLayout tabHomeLogo;

    /**
     * Written through the subclass's setHomeTabImageUrl; getHomeTabImageUrl returns it unchanged
     * and may return null.
     */
    @Bindable
    public String mHomeTabImageUrl;

    public HomeToolBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout homeTabLayout
        , android.widget.RelativeLayout tabHomeLogo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTabLayout = homeTabLayout;
        this.tabHomeLogo = tabHomeLogo;
    }

    public abstract void setHomeTabImageUrl(@Nullable String HomeTabImageUrl);

    @Nullable
    public String getHomeTabImageUrl() {
        return mHomeTabImageUrl;
    }

    @NonNull
    public static HomeToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates home_tool_bar_layout into root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<HomeToolBarLayoutBinding>inflateInternal(inflater, R.layout.home_tool_bar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view is inflated detached and without a container's layout
        // parameters.
        return ViewDataBinding.<HomeToolBarLayoutBinding>inflateInternal(inflater, R.layout.home_tool_bar_layout, null, false, bindingComponent);
    }

    @NonNull
    public static HomeToolBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeToolBarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from home_tool_bar_layout; the result is cast to this type.
        return (HomeToolBarLayoutBinding)bind(bindingComponent, view, R.layout.home_tool_bar_layout);
    }
}
