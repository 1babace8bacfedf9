/*
 * Declares the binding for the terms and conditions screen. It holds a toolbar and an error panel
 * as included child bindings, a frame and a web view, plus two bindable variables, message and
 * state. Concrete subclasses supply setMessage and setState, which decide how a variable change
 * reaches the views. The static inflate and bind helpers resolve to the
 * activity_terms_and_conditions layout. They return the subclass instance that the data binding
 * library creates for that layout.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.R;
import com.alralio.ou.data.network.Message;
import com.alralio.ou.data.network.STATE;

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
    @NonNull
    public final MainToolbarLayoutBinding termConBar;
    @NonNull
    public final ErrorLayoutBinding termConErrorLayout;
    @NonNull
    public final RelativeLayout termConFrame;
    @NonNull
    public final WebView termConWeb;
    @Bindable
    public Message mMessage;
    @Bindable
    public STATE mState;

    public ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MainToolbarLayoutBinding termConBar, ErrorLayoutBinding termConErrorLayout,
        RelativeLayout termConFrame, WebView termConWeb) {
        // _localFieldCount tells the base class how many observed fields to track; the subclass
        // passes 2, one per contained child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.termConBar = termConBar;
        // Registering the included binding as contained gives it this binding as its parent, so
        // its rebind requests go through this binding's pass.
        setContainedBinding(this.termConBar);
        this.termConErrorLayout = termConErrorLayout;
        setContainedBinding(this.termConErrorLayout);
        this.termConFrame = termConFrame;
        // The frame and web view are plain views, so they are stored without being registered.
        this.termConWeb = termConWeb;
    }
    public abstract void setMessage(@Nullable Message message);
    @Nullable
    public Message getMessage() {
        return mMessage;
    }
    public abstract void setState(@Nullable STATE state);
    @Nullable
    public STATE getState() {
        return mState;
    }
    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no layout params from a container are
        // applied to the root.
        return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
    }
    public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class that matches the view's layout
        // tag.
        return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
    }
}
