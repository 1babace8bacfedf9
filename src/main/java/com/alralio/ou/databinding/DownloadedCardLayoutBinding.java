/*
 * Declares the binding type for a downloaded-video card, with six view fields filled once by the
 * constructor and one bindable VideoData variable that a subclass's setter applies. The
 * constructor takes views already found in the inflated layout and stores them as public final
 * references, so callers can reach the buttons and texts directly. Static inflate and bind
 * overloads create or attach an instance for R.layout.downloaded_card_layout. Each overload
 * without a component forwards DataBindingUtil's default component.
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
import com.alralio.ou.data.model.VideoData;

public abstract class DownloadedCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton downloadedDeleteBtn;

  @NonNull
  public final ShapeableImageView downloadedImage;

  @NonNull
  public final MaterialButton downloadedPlayBtn;

  @NonNull
  public final MaterialTextView downloadedSubTitle;

  @NonNull
  public final MaterialTextView downloadedTitle;

  @NonNull
  public final ConstraintLayout episodeImageFrame;

  /**
   * May be null, and the getter returns it as stored.
   */
  @Bindable
  public VideoData mVideo;

  /**
   * Views arrive by position in this order and are assigned before any binding runs. A subclass
   * that swaps two arguments of the same type, such as the two buttons, would still compile but
   * would wire the wrong view.
   */
  public DownloadedCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton downloadedDeleteBtn, ShapeableImageView downloadedImage,
      MaterialButton downloadedPlayBtn, MaterialTextView downloadedSubTitle,
      MaterialTextView downloadedTitle, ConstraintLayout episodeImageFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadedDeleteBtn = downloadedDeleteBtn;
    this.downloadedImage = downloadedImage;
    this.downloadedPlayBtn = downloadedPlayBtn;
    this.downloadedSubTitle = downloadedSubTitle;
    this.downloadedTitle = downloadedTitle;
    this.episodeImageFrame = episodeImageFrame;
  }

  public abstract void setVideo(@Nullable VideoData video);

  @Nullable
  public VideoData getVideo() {
    return mVideo;
  }

  @NonNull
  public static DownloadedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates downloaded_card_layout, and with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DownloadedCardLayoutBinding>inflateInternal(inflater, R.layout.downloaded_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadedCardLayoutBinding>inflateInternal(inflater, R.layout.downloaded_card_layout, null, false, component);
  }

  public static DownloadedCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadedCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from downloaded_card_layout.
    return (DownloadedCardLayoutBinding)bind(component, view, R.layout.downloaded_card_layout);
  }
}
