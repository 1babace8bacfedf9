/*
 * Abstract binding for the download quality screen. It exposes an included toolbar and three
 * option cards as nested bindings. The constructor registers each nested binding as contained in
 * this one. The static inflate overloads create R.layout.activity_download_quality_switch, and
 * bind wraps an existing view. The concrete subclass sets the titles on the nested bindings and
 * forwards invalidation, lifecycle and execution to them.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.R;

public abstract class ActivityDownloadQualitySwitchBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. The subclass sets its title from a string resource.
   */
  @NonNull
  public final MainToolbarLayoutBinding qualitySwitchBar;

  /**
   * All three options reuse the same card layout. Only the titles the subclass sets distinguish
   * them.
   */
  @NonNull
  public final LangSwitchItemCardLayoutBinding qualitySwitchHigh;

  @NonNull
  public final LangSwitchItemCardLayoutBinding qualitySwitchLow;

  @NonNull
  public final LangSwitchItemCardLayoutBinding qualitySwitchStandard;

  public ActivityDownloadQualitySwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbarLayoutBinding qualitySwitchBar,
      LangSwitchItemCardLayoutBinding qualitySwitchHigh,
      LangSwitchItemCardLayoutBinding qualitySwitchLow,
      LangSwitchItemCardLayoutBinding qualitySwitchStandard) {
    // The subclass passes 4 as the local field count, one for each nested binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.qualitySwitchBar = qualitySwitchBar;
    // setContainedBinding links the child to this parent, so the child's rebind requests go
    // through this binding's schedule.
    setContainedBinding(this.qualitySwitchBar);
    this.qualitySwitchHigh = qualitySwitchHigh;
    setContainedBinding(this.qualitySwitchHigh);
    this.qualitySwitchLow = qualitySwitchLow;
    setContainedBinding(this.qualitySwitchLow);
    this.qualitySwitchStandard = qualitySwitchStandard;
    setContainedBinding(this.qualitySwitchStandard);
  }

  @NonNull
  public static ActivityDownloadQualitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadQualitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadQualitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDownloadQualitySwitchBinding>inflateInternal(inflater, R.layout.activity_download_quality_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadQualitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadQualitySwitchBinding>inflateInternal(inflater, R.layout.activity_download_quality_switch, null, false, component);
  }

  public static ActivityDownloadQualitySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadQualitySwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivityDownloadQualitySwitchBinding)bind(component, view, R.layout.activity_download_quality_switch);
  }
}
