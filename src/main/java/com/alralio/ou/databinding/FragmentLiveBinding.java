/*
 * Abstract binding for the fragment_live layout. It exposes the included toolbar and error layout
 * bindings, the list RecyclerView and the SwipeRefreshLayout, keeps the bindable LiveViewModel,
 * and provides static factories that inflate fragment_live or bind an existing view.
 * FragmentLiveBindingImpl extends it and implements setViewModel by storing the model, marking it
 * dirty and requesting a rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alralio.ou.R;
import com.alralio.ou.viewmodel.live.LiveViewModel;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbarLayoutBinding liveBar;

  @NonNull
  public final ErrorLayoutBinding liveListItemErrorLayout;

  @NonNull
  public final RecyclerView liveListItemRecycler;

  @NonNull
  public final SwipeRefreshLayout liveListItemRefreshLayout;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  public LiveViewModel mViewModel;

  public FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbarLayoutBinding liveBar, ErrorLayoutBinding liveListItemErrorLayout,
      RecyclerView liveListItemRecycler, SwipeRefreshLayout liveListItemRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBar = liveBar;
    // Both included bindings take this binding as parent; the RecyclerView and the refresh layout
    // are plain views and get no such link.
    setContainedBinding(this.liveBar);
    this.liveListItemErrorLayout = liveListItemErrorLayout;
    setContainedBinding(this.liveListItemErrorLayout);
    this.liveListItemRecycler = liveListItemRecycler;
    this.liveListItemRefreshLayout = liveListItemRefreshLayout;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached anywhere and the
    // caller must add its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here, passing the fragment_live layout id to the library's internal
    // inflater.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view against the fragment_live layout id and casts the result to this
    // type.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
