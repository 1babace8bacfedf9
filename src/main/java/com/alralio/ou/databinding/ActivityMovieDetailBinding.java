/*
 * Declares the binding for the movie detail layout. It holds final references to the app bar, tab
 * strip, tab frame, pager and collapsing toolbar, two nested bindings for the header and error
 * layouts, and two bindable variables, isMovie and viewModel. The setters are abstract, so a
 * concrete subclass decides how a new value is marked and rebound, while the getters return the
 * stored fields. Every static inflate and bind helper ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_movie_detail. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alralio.ou.R;
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel;

public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout movieDetailAppBarLayout;

  @NonNull
  public final ErrorLayoutBinding movieDetailErrorLayout;

  @NonNull
  public final CoordinatorLayout movieDetailFrame;

  @NonNull
  public final MovieDetailHeaderLayoutBinding movieDetailHeaderFrame;

  @NonNull
  public final ViewPager2 movieDetailPager;

  @NonNull
  public final TabLayout movieDetailTab;

  @NonNull
  public final FrameLayout movieDetailTabFrame;

  @NonNull
  public final CollapsingToolbarLayout movieDetailToolbarLayout;

  /**
   * Set only through setIsMovie; read back by getIsMovie and pushed into the header binding when
   * bindings execute.
   */
  @Bindable
  public Boolean mIsMovie;

  @Bindable
  public MovieDetailViewModel mViewModel;

  /**
   * Receives views the caller has already located in the inflated tree. The two nested bindings
   * are registered with setContainedBinding so they are tracked as children of this binding.
   * _localFieldCount tells the base class how many observable fields this binding can watch.
   */
  public ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout movieDetailAppBarLayout, ErrorLayoutBinding movieDetailErrorLayout,
      CoordinatorLayout movieDetailFrame, MovieDetailHeaderLayoutBinding movieDetailHeaderFrame,
      ViewPager2 movieDetailPager, TabLayout movieDetailTab, FrameLayout movieDetailTabFrame,
      CollapsingToolbarLayout movieDetailToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieDetailAppBarLayout = movieDetailAppBarLayout;
    this.movieDetailErrorLayout = movieDetailErrorLayout;
    setContainedBinding(this.movieDetailErrorLayout);
    this.movieDetailFrame = movieDetailFrame;
    this.movieDetailHeaderFrame = movieDetailHeaderFrame;
    setContainedBinding(this.movieDetailHeaderFrame);
    this.movieDetailPager = movieDetailPager;
    this.movieDetailTab = movieDetailTab;
    this.movieDetailTabFrame = movieDetailTabFrame;
    this.movieDetailToolbarLayout = movieDetailToolbarLayout;
  }

  /**
   * Abstract so the implementing class can record the change and request a rebind rather than only
   * storing the value.
   */
  public abstract void setIsMovie(@Nullable Boolean isMovie);

  @Nullable
  public Boolean getIsMovie() {
    return mIsMovie;
  }

  public abstract void setViewModel(@Nullable MovieDetailViewModel viewModel);

  @Nullable
  public MovieDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from activity_movie_detail instead of inflating a new one, so the view
   * must come from that layout.
   */
  public static ActivityMovieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed unchanged to inflateInternal together with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, null, false, component);
  }

  /**
   * Casts the base bind result, so the view's layout must really be activity_movie_detail for the
   * cast to hold.
   */
  @Deprecated
  public static ActivityMovieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovieDetailBinding)bind(component, view, R.layout.activity_movie_detail);
  }
}
