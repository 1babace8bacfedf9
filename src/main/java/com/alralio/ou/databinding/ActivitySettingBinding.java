/*
 * Abstract base for the settings layout. It holds four included bindings: two item rows, one
 * switch row and the toolbar, each registered as contained in this binding. Its static inflate and
 * bind helpers build an instance from R.layout.activity_setting, and the overloads without a
 * component pass the default component from DataBindingUtil.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemLayoutBinding settingDownloadQuality;

  @NonNull
  public final SettingSwitchLayoutBinding settingDownloadWifiSwitch;

  @NonNull
  public final SettingItemLayoutBinding settingLanguage;

  @NonNull
  public final MainToolbarLayoutBinding settingToolbar;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemLayoutBinding settingDownloadQuality,
      SettingSwitchLayoutBinding settingDownloadWifiSwitch,
      SettingItemLayoutBinding settingLanguage, MainToolbarLayoutBinding settingToolbar) {
    // The local field count comes from the subclass, which builds the included bindings and passes
    // them in here.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingDownloadQuality = settingDownloadQuality;
    // Each included binding is registered as contained right after it is stored, so this binding
    // becomes its container.
    setContainedBinding(this.settingDownloadQuality);
    this.settingDownloadWifiSwitch = settingDownloadWifiSwitch;
    setContainedBinding(this.settingDownloadWifiSwitch);
    this.settingLanguage = settingLanguage;
    setContainedBinding(this.settingLanguage);
    this.settingToolbar = settingToolbar;
    setContainedBinding(this.settingToolbar);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the settings layout into the given parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attachment, so the caller must place the root
    // view itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the settings layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
