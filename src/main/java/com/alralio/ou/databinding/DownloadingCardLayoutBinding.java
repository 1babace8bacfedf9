/*
 * Declares the typed binding for the downloading card layout, holding eight view references fixed
 * at construction and one bindable VideoData variable. Static inflate and bind factories pass
 * R.layout.downloading_card_layout to ViewDataBinding, which builds the concrete subclass, so
 * callers get populated view fields without looking views up. Assigning a video goes through the
 * abstract setVideo, whose implementation marks the binding dirty and schedules a rebind. mVideo
 * is then read back both by getVideo and by the binding pass. The shorter factory overloads supply
 * the default binding component and delegate to the longer ones.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public abstract class DownloadingCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView downloadingImage;

  @NonNull
  public final ConstraintLayout downloadingImageFrame;

  @NonNull
  public final MaterialButton downloadingPlayBtn;

  @NonNull
  public final MaterialButton downloadingPlayPauseBtn;

  @NonNull
  public final ProgressBar downloadingProgress;

  @NonNull
  public final MaterialTextView downloadingProgressText;

  @NonNull
  public final MaterialTextView downloadingSubTitle;

  @NonNull
  public final MaterialTextView downloadingTitle;

  /**
   * Holds the current video and is written by the subclass's setVideo; assigning it directly skips
   * the dirty flag, so no rebind is scheduled.
   */
  @Bindable
  public VideoData mVideo;

  /**
   * Receives views the subclass has already located; _bindingComponent, _root and _localFieldCount
   * are forwarded unchanged to ViewDataBinding.
   */
  public DownloadingCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView downloadingImage, ConstraintLayout downloadingImageFrame,
      MaterialButton downloadingPlayBtn, MaterialButton downloadingPlayPauseBtn,
      ProgressBar downloadingProgress, MaterialTextView downloadingProgressText,
      MaterialTextView downloadingSubTitle, MaterialTextView downloadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingImage = downloadingImage;
    this.downloadingImageFrame = downloadingImageFrame;
    this.downloadingPlayBtn = downloadingPlayBtn;
    this.downloadingPlayPauseBtn = downloadingPlayPauseBtn;
    this.downloadingProgress = downloadingProgress;
    this.downloadingProgressText = downloadingProgressText;
    this.downloadingSubTitle = downloadingSubTitle;
    this.downloadingTitle = downloadingTitle;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; null is accepted, and
   * the next pass then hands a null name and image to the views.
   */
  public abstract void setVideo(@Nullable VideoData video);

  @Nullable
  public VideoData getVideo() {
    return mVideo;
  }

  @NonNull
  public static DownloadingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a component installed app-wide is
    // used without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadingCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated card is
    // not added to it.
    return ViewDataBinding.<DownloadingCardLayoutBinding>inflateInternal(inflater, R.layout.downloading_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DownloadingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DownloadingCardLayoutBinding>inflateInternal(inflater, R.layout.downloading_card_layout, null, false, component);
  }

  public static DownloadingCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadingCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of downloading_card_layout, since the lookup is
    // keyed by that layout id.
    return (DownloadingCardLayoutBinding)bind(component, view, R.layout.downloading_card_layout);
  }
}
