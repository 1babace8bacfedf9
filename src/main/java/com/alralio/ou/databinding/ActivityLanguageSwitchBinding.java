/*
 * Abstract binding type for the language switch layout, holding the included toolbar binding and
 * two item-card bindings. Every static inflate and bind overload ends in ViewDataBinding using the
 * activity_language_switch layout, with the binding component defaulting to DataBindingUtil's
 * default. A concrete subclass supplies the child bindings through the constructor.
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

public abstract class ActivityLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbarLayoutBinding langSwitchBar;

  @NonNull
  public final LangSwitchItemCardLayoutBinding langSwitchEng;

  @NonNull
  public final LangSwitchItemCardLayoutBinding langSwitchMya;

  public ActivityLanguageSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbarLayoutBinding langSwitchBar, LangSwitchItemCardLayoutBinding langSwitchEng,
      LangSwitchItemCardLayoutBinding langSwitchMya) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.langSwitchBar = langSwitchBar;
    // Each included binding is registered as contained, so it is treated as a child of this
    // binding.
    setContainedBinding(this.langSwitchBar);
    this.langSwitchEng = langSwitchEng;
    setContainedBinding(this.langSwitchEng);
    this.langSwitchMya = langSwitchMya;
    setContainedBinding(this.langSwitchMya);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout unattached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_switch, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_switch, root, attachToRoot, bindingComponent);
  }

  public static ActivityLanguageSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSwitchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view; the cast throws if the binding found for this layout is
    // of another type.
    return (ActivityLanguageSwitchBinding)bind(bindingComponent, view, R.layout.activity_language_switch);
  }
}
