/*
 * Declares a settings row binding that exposes the switch and its frame as final view fields,
 * alongside bindable icon and name values. The constructor stores the two views it is given, the
 * icon and name setters are abstract, and the getters return the stored fields. Static factories
 * inflate or bind setting_switch_layout, and those without a component pass the default component.
 */
package com.alralio.ou.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.alralio.ou.R;

/**
 * Binding for a settings row with a switch. The switch's checked state is not a variable:
 * the screen reads and writes it on switchBtn, and a tap on settingSwitchFrame toggles it.
 */
public abstract class SettingSwitchLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view handed in by the subclass.
   */
  @NonNull
  public final LinearLayout settingSwitchFrame;

  @NonNull
  public final SwitchMaterial switchBtn;

  @Bindable
  public Drawable mIcon;

  /**
   * The row's label text, null until setName runs.
   */
  @Bindable
  public String mName;

  /**
   * The frame must come before the switch; both are stored exactly as passed.
   */
  public SettingSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingSwitchFrame,
      SwitchMaterial switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSwitchFrame = settingSwitchFrame;
    this.switchBtn = switchBtn;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static SettingSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingSwitchLayoutBinding>inflateInternal(inflater, R.layout.setting_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<SettingSwitchLayoutBinding>inflateInternal(inflater, R.layout.setting_switch_layout, null, false, component);
  }

  public static SettingSwitchLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from setting_switch_layout; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSwitchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from setting_switch_layout.
    return (SettingSwitchLayoutBinding)bind(component, view, R.layout.setting_switch_layout);
  }
}
