/*
 * Connects trailer_card_layout to one MovieDetailResponse trailer: every inflate overload ends in
 * inflateInternal with that layout id and the default or given component, and bind attaches to a
 * view already inflated from that layout. The trailer is held in mTrailer. The subclass
 * TrailerCardLayoutBindingImpl implements setTrailer: it marks its dirty flags, then rebinds the
 * image from the trailer's image url.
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

import com.alralio.ou.data.model.response.MovieDetailResponse;
import com.alralio.ou.R;

/**
 * Binding for one trailer card; the implementation shows the trailer's image, the play icon is
 * static.
 */
public abstract class TrailerCardLayoutBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings reads this only after a dirty bit is set, so writing the field
   * directly instead of through setTrailer leaves the card showing the old image.
   */
  @Bindable
  public MovieDetailResponse.MovieData.Trailer mTrailer;

  /**
   * The shown subclass passes 0 local fields, since it watches no observable fields.
   */
  public TrailerCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null trailer is allowed and shows no image, because the implementation then hands a null url
   * to the image adapter.
   */
  public abstract void setTrailer(@Nullable MovieDetailResponse.MovieData.Trailer trailer);

  @Nullable
  public MovieDetailResponse.MovieData.Trailer getTrailer() {
    return mTrailer;
  }

  @NonNull
  public static TrailerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrailerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrailerCardLayoutBinding>inflateInternal(inflater, R.layout.trailer_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrailerCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrailerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrailerCardLayoutBinding>inflateInternal(inflater, R.layout.trailer_card_layout, null, false, component);
  }

  public static TrailerCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrailerCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from trailer_card_layout.
    return (TrailerCardLayoutBinding)bind(component, view, R.layout.trailer_card_layout);
  }
}
