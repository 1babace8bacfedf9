/*
 * Declares the views and the three bindable variables of the movie detail header, and leaves the
 * setters to a subclass that turns them into view updates. Each @NonNull view field is filled once
 * by the constructor from whatever the subclass maps out of the inflated layout. The getters just
 * return the last value a setter stored. The static inflate and bind methods all route to the
 * movie_detail_header_layout resource, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.data.model.MovieData;
import com.alralio.ou.uty.custom_view.NetworkStateAwareButton;

public abstract class MovieDetailHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final NetworkStateAwareButton movieDetailAddButton;

  @NonNull
  public final MaterialButton movieDetailCloseButton;

  @NonNull
  public final NetworkStateAwareButton movieDetailDownloadButton;

  @NonNull
  public final MaterialTextView movieDetailDuration;

  @NonNull
  public final ImageView movieDetailImage;

  @NonNull
  public final View movieDetailImageGradient;

  @NonNull
  public final ConstraintLayout movieDetailMediaFrame;

  @NonNull
  public final MaterialTextView movieDetailName;

  @NonNull
  public final MaterialButton movieDetailPlayButton;

  @NonNull
  public final NetworkStateAwareButton movieDetailShareButton;

  /**
   * Movie whose name, duration and landscape image the header shows; it is null until setMovie is
   * called.
   */
  @Bindable
  public MovieData mMovie;

  /**
   * Decides whether the play and download buttons are shown; the Boolean may be null, which the
   * subclass unboxes to false.
   */
  @Bindable
  public Boolean mIsMovie;

  /**
   * Handed by the subclass to the add button's activated state, possibly null.
   */
  @Bindable
  public Boolean mIsFavourite;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * in the order given, and several share a type (three are NetworkStateAwareButton), so a swapped
   * argument compiles but binds the wrong view.
   */
  public MovieDetailHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, Guideline guideline4,
      NetworkStateAwareButton movieDetailAddButton, MaterialButton movieDetailCloseButton,
      NetworkStateAwareButton movieDetailDownloadButton, MaterialTextView movieDetailDuration,
      ImageView movieDetailImage, View movieDetailImageGradient,
      ConstraintLayout movieDetailMediaFrame, MaterialTextView movieDetailName,
      MaterialButton movieDetailPlayButton, NetworkStateAwareButton movieDetailShareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.movieDetailAddButton = movieDetailAddButton;
    this.movieDetailCloseButton = movieDetailCloseButton;
    this.movieDetailDownloadButton = movieDetailDownloadButton;
    this.movieDetailDuration = movieDetailDuration;
    this.movieDetailImage = movieDetailImage;
    this.movieDetailImageGradient = movieDetailImageGradient;
    this.movieDetailMediaFrame = movieDetailMediaFrame;
    this.movieDetailName = movieDetailName;
    this.movieDetailPlayButton = movieDetailPlayButton;
    this.movieDetailShareButton = movieDetailShareButton;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind; the getter below returns it
   * unchecked.
   */
  public abstract void setMovie(@Nullable MovieData movie);

  @Nullable
  public MovieData getMovie() {
    return this.mMovie;
  }

  public abstract void setIsMovie(@Nullable Boolean isMovie);

  @Nullable
  public Boolean getIsMovie() {
    return this.mIsMovie;
  }

  public abstract void setIsFavourite(@Nullable Boolean isFavourite);

  @Nullable
  public Boolean getIsFavourite() {
    return this.mIsFavourite;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static MovieDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MovieDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovieDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; component may be
    // null.
    return ViewDataBinding.<MovieDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.movie_detail_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MovieDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MovieDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.movie_detail_header_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from movie_detail_header_layout, without inflating it
   * again.
   */
  public static MovieDetailHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieDetailHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MovieDetailHeaderLayoutBinding)bind(component, view, R.layout.movie_detail_header_layout);
  }
}
