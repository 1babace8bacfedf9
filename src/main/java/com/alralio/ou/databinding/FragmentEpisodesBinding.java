/*
 * Declares the binding type for the fragment_episodes layout. It exposes the episode RecyclerView
 * and the season ChipGroup, and holds a bindable MovieDetailViewModel. Its static factories
 * inflate or bind that layout through ViewDataBinding, using the default binding component unless
 * one is given.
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

import com.google.android.material.chip.ChipGroup;
import com.alralio.ou.R;
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel;

public abstract class FragmentEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodeMoviesRecycler;

  @NonNull
  public final ChipGroup seasonChipGroup;

  /**
   * Read back by getViewModel. Implementations of setViewModel assign it and schedule a rebind.
   */
  @Bindable
  public MovieDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The two views come
   * from the concrete binding's view array.
   */
  public FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodeMoviesRecycler, ChipGroup seasonChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeMoviesRecycler = episodeMoviesRecycler;
    this.seasonChipGroup = seasonChipGroup;
  }

  public abstract void setViewModel(@Nullable MovieDetailViewModel viewModel);

  @Nullable
  public MovieDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEpisodesBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from R.layout.fragment_episodes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_episodes and returns its binding. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, null, false, component);
  }

  @Deprecated
  public static FragmentEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentEpisodesBinding. A view from another layout will not yield
    // this type.
    return (FragmentEpisodesBinding)bind(component, view, R.layout.fragment_episodes);
  }
}
