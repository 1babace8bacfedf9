/*
 * Declares the playlist detail screen's binding for the activity_playlist_detail layout: an
 * included toolbar binding, an included error binding and the list view, plus bindable title and
 * PlaylistDetailViewModel variables. The constructor registers both included bindings as contained
 * bindings so they follow this one. The setters are abstract for a subclass to implement, and
 * static inflate and bind methods create instances.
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
import com.alralio.ou.viewmodel.playlist_detail.PlaylistDetailViewModel;

public abstract class ActivityPlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbarLayoutBinding playlistDetailConBar;

  @NonNull
  public final ErrorLayoutBinding playlistDetailErrorLayout;

  @NonNull
  public final RecyclerView playlistDetailRecycler;

  /**
   * Returned as is by getTitle, and may be null.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public PlaylistDetailViewModel mViewModel;

  public ActivityPlaylistDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbarLayoutBinding playlistDetailConBar,
      ErrorLayoutBinding playlistDetailErrorLayout, RecyclerView playlistDetailRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistDetailConBar = playlistDetailConBar;
    // Registering it as contained makes rebind requests from the included binding go through this
    // binding; the error layout is registered the same way below.
    setContainedBinding(this.playlistDetailConBar);
    this.playlistDetailErrorLayout = playlistDetailErrorLayout;
    setContainedBinding(this.playlistDetailErrorLayout);
    this.playlistDetailRecycler = playlistDetailRecycler;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable PlaylistDetailViewModel viewModel);

  @Nullable
  public PlaylistDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, null, false, component);
  }

  public static ActivityPlaylistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_playlist_detail
    // layout.
    return (ActivityPlaylistDetailBinding)bind(component, view, R.layout.activity_playlist_detail);
  }
}
