/*
 * Abstract binding for the fragment_home layout. It holds the included error and toolbar bindings
 * and the ViewPager2, stores the bindable home tab image URL and HomeViewModel, and offers static
 * factories that inflate the layout or bind an existing view tree. The setters are abstract, so
 * storing a value and scheduling a rebind are left to a concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alralio.ou.R;
import com.alralio.ou.viewmodel.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayoutBinding homePlaylistErrorLayout;

  @NonNull
  public final ViewPager2 homePlaylistViewPager;

  @NonNull
  public final HomeToolBarLayoutBinding homeToolbar;

  @Bindable
  public String mHomeTabImageUrl;

  @Bindable
  public HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding homePlaylistErrorLayout, ViewPager2 homePlaylistViewPager,
      HomeToolBarLayoutBinding homeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePlaylistErrorLayout = homePlaylistErrorLayout;
    // Makes this binding the parent of the included error layout binding; the toolbar is
    // registered the same way below, while the ViewPager2 is a plain view.
    setContainedBinding(this.homePlaylistErrorLayout);
    this.homePlaylistViewPager = homePlaylistViewPager;
    this.homeToolbar = homeToolbar;
    setContainedBinding(this.homeToolbar);
  }

  public abstract void setHomeTabImageUrl(@Nullable String homeTabImageUrl);

  @Nullable
  public String getHomeTabImageUrl() {
    return mHomeTabImageUrl;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads supply the default component and forward to the deprecated ones
    // that take it explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here, passing the fragment_home layout id to the library's internal
    // inflater.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_home layout id and casts the result to
    // this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
