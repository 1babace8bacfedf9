/*
 * Declares the player screen's binding for the activity_player layout: the video player view, ad
 * view, error view, progress bar and similar-movie list, plus a bindable similar-movie state.
 * Static inflate and bind methods create an instance for that layout. The state setter is left
 * abstract for the concrete subclass, which records the change and schedules a rebind.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.gms.ads.AdView;
import com.alralio.ou.R;
import com.alralio.ou.data.network.STATE;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final BrightcoveExoPlayerVideoView moviePlayerView;

  @NonNull
  public final AdView playerAdView;

  @NonNull
  public final View playerErrorLayout;

  @NonNull
  public final ProgressBar playerLoading;

  @NonNull
  public final RecyclerView playerSimilarMovieRecycler;

  /**
   * setSimilarMovieState in the subclass writes this field and flags it for rebinding;
   * getSimilarMovieState returns it as is, and it may be null.
   */
  @Bindable
  public STATE mSimilarMovieState;

  /**
   * The subclass resolves the child views from its mapped bindings array and hands them here;
   * _localFieldCount is the number of observables the subclass tracks.
   */
  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrightcoveExoPlayerVideoView moviePlayerView, AdView playerAdView, View playerErrorLayout,
      ProgressBar playerLoading, RecyclerView playerSimilarMovieRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moviePlayerView = moviePlayerView;
    this.playerAdView = playerAdView;
    this.playerErrorLayout = playerErrorLayout;
    this.playerLoading = playerLoading;
    this.playerSimilarMovieRecycler = playerSimilarMovieRecycler;
  }

  public abstract void setSimilarMovieState(@Nullable STATE similarMovieState);

  @Nullable
  public STATE getSimilarMovieState() {
    return mSimilarMovieState;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_player layout.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
