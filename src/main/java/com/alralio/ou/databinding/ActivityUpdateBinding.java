/*
 * Declares the binding for the update screen layout. Its final fields expose the logo, the title
 * and subtitle texts, the progress bar, the download-size text and the cancel button. The layout
 * binds no variables, so callers reach these views directly after inflating. The static inflate
 * and bind helpers all resolve to the activity_update layout. The overloads without a component
 * argument use the default component from DataBindingUtil.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final MaterialTextView subTitleText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialButton updateCancel;
    @NonNull
    public final MaterialTextView updateDownloadSize;
    @NonNull
    public final ProgressBar updateProgressBar;

    public ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImage, MaterialTextView subTitleText, MaterialTextView titleText,
        MaterialButton updateCancel, MaterialTextView updateDownloadSize,
        ProgressBar updateProgressBar) {
        // No fields are observed for this layout; the subclass passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.updateCancel = updateCancel;
        this.updateDownloadSize = updateDownloadSize;
        this.updateProgressBar = updateProgressBar;
    }
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params declared on the XML root are not applied.
        return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
    }
    public static ActivityUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned instance is the class registered for activity_update, and the cast relies
        // on view having come from that layout.
        return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
    }
}
