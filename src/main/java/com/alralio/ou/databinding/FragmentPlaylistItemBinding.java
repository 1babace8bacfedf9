/*
 * Holds references to the views of the playlist-item layout and the PlaylistViewModel variable
 * that drives them. The static factories inflate or bind R.layout.fragment_playlist_item, and the
 * overloads without a component use DataBindingUtil's default. The subclass implements
 * setViewModel and maps the views, including the included error layout, which has its own binding.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alralio.ou.R;
import com.alralio.ou.viewmodel.home.play_list.PlaylistViewModel;

public abstract class FragmentPlaylistItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty. It may be
   * null, and the bound views then show the state for a null value.
   */
  @Bindable
  public PlaylistViewModel mViewModel;

  @NonNull
  public final ErrorLayoutBinding playlistItemErrorLayout;

  @NonNull
  public final RecyclerView playlistItemRecycler;

  @NonNull
  public final SwipeRefreshLayout playlistItemRefreshLayout;

  /**
   * setContainedBinding ties the included error layout's binding to this one, so that rebind
   * requests from the error layout go through this binding.
   */
  public FragmentPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding playlistItemErrorLayout, RecyclerView playlistItemRecycler,
      SwipeRefreshLayout playlistItemRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistItemErrorLayout = playlistItemErrorLayout;
    setContainedBinding(this.playlistItemErrorLayout);
    this.playlistItemRecycler = playlistItemRecycler;
    this.playlistItemRefreshLayout = playlistItemRefreshLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Views update on the next
   * executeBindings, not at once.
   */
  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is expected to be the root of fragment_playlist_item.
   */
  public static FragmentPlaylistItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistItemBinding)bind(component, view, R.layout.fragment_playlist_item);
  }

  @NonNull
  public static FragmentPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not attached to any parent.
    return (FragmentPlaylistItemBinding)inflateInternal(inflater, R.layout.fragment_playlist_item, null, false, component);
  }

  @NonNull
  public static FragmentPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This path applies root's layout params and adds the view when attachToRoot is true.
    return (FragmentPlaylistItemBinding)inflateInternal(inflater, R.layout.fragment_playlist_item, root, attachToRoot, component);
  }
}
