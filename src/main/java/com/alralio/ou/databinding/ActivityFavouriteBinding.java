/*
 * Abstract binding for the activity_favourite layout. It holds an error layout include, a recycler
 * view, a toolbar include and one bindable FavouriteViewModel. Its inflate and bind overloads all
 * end in inflateInternal or the library bind with R.layout.activity_favourite, using the default
 * component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alralio.ou.R;
import com.alralio.ou.viewmodel.favourite.FavouriteViewModel;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayoutBinding favouriteErrorLayout;

  @NonNull
  public final RecyclerView favouriteRecycler;

  @NonNull
  public final MainToolbarLayoutBinding favouriteToolbar;

  @Bindable
  public FavouriteViewModel mViewModel;

  /**
   * Each include is linked as a contained binding right after its field is set. The recycler is
   * kept as a plain view reference.
   */
  public ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding favouriteErrorLayout, RecyclerView favouriteRecycler,
      MainToolbarLayoutBinding favouriteToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteErrorLayout = favouriteErrorLayout;
    setContainedBinding(this.favouriteErrorLayout);
    this.favouriteRecycler = favouriteRecycler;
    this.favouriteToolbar = favouriteToolbar;
    setContainedBinding(this.favouriteToolbar);
  }

  /**
   * This setter is abstract, so how a new view model reaches the views depends on the concrete
   * subclass. The getter below returns mViewModel, which is null until set.
   */
  public abstract void setViewModel(@Nullable FavouriteViewModel viewModel);

  @Nullable
  public FavouriteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent follows LayoutInflater rules: when it is true and parent is non-null, the root
   * is added to parent.
   */
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, parent, attachToParent, component);
  }

  /**
   * This inflates without a parent, so no container's layout params are applied to the root.
   */
  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
  }

  public static ActivityFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_favourite layout, since that layout id is
   * what the library bind receives.
   */
  @Deprecated
  public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
  }
}
