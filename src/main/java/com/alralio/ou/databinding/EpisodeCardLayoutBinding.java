/*
 * Declares the typed binding for the episode card layout, holding six view references and one
 * bindable Episode variable. Static inflate and bind factories resolve
 * R.layout.episode_card_layout through ViewDataBinding, which builds the concrete subclass and
 * fills the view fields. Setting the episode goes through the abstract setEpisode, which the
 * subclass implements by marking the binding dirty and requesting a rebind. The shorter factory
 * overloads supply DataBindingUtil's default component and delegate to the longer ones.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.data.model.EpisodeResponse.Episode;

public abstract class EpisodeCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton episodeDownloadBtn;

  @NonNull
  public final ShapeableImageView episodeImage;

  @NonNull
  public final ConstraintLayout episodeImageFrame;

  @NonNull
  public final MaterialButton episodePlayBtn;

  @NonNull
  public final MaterialTextView episodeSubTitle;

  @NonNull
  public final MaterialTextView episodeTitle;

  /**
   * Written by the subclass's setEpisode; assigning the field directly schedules no rebind, so the
   * views keep their old values.
   */
  @Bindable
  public Episode mEpisode;

  /**
   * Takes views already located by the subclass; the first three arguments pass unchanged to
   * ViewDataBinding.
   */
  public EpisodeCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton episodeDownloadBtn, ShapeableImageView episodeImage,
      ConstraintLayout episodeImageFrame, MaterialButton episodePlayBtn,
      MaterialTextView episodeSubTitle, MaterialTextView episodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeDownloadBtn = episodeDownloadBtn;
    this.episodeImage = episodeImage;
    this.episodeImageFrame = episodeImageFrame;
    this.episodePlayBtn = episodePlayBtn;
    this.episodeSubTitle = episodeSubTitle;
    this.episodeTitle = episodeTitle;
  }

  /**
   * Null is accepted; the next pass then shows a null name and image and gives the download button
   * the non-download tint.
   */
  public abstract void setEpisode(@Nullable Episode episode);

  @Nullable
  public Episode getEpisode() {
    return mEpisode;
  }

  @NonNull
  public static EpisodeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpisodeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpisodeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the card is not added to
    // it.
    return ViewDataBinding.<EpisodeCardLayoutBinding>inflateInternal(inflater, R.layout.episode_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpisodeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<EpisodeCardLayoutBinding>inflateInternal(inflater, R.layout.episode_card_layout, null, false, component);
  }

  public static EpisodeCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of episode_card_layout, since the lookup is keyed
    // by that layout id.
    return (EpisodeCardLayoutBinding)bind(component, view, R.layout.episode_card_layout);
  }
}
