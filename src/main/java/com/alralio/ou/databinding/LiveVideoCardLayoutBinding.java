/*
 * Abstract binding for a live-video card that exposes the share button, the frame and the image
 * view as final fields and holds one bindable LivesResponse.LiveData.LiveVideo item. The getter
 * reads the stored item directly, and the abstract setter lets a subclass push the item's data
 * into the views. Static inflate and bind overloads build the binding from
 * R.layout.live_video_card_layout, forwarding DataBindingUtil's default component when none is
 * given.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alralio.ou.R;
import com.alralio.ou.data.model.LivesResponse;

public abstract class LiveVideoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton liveShareBtn;

  @NonNull
  public final LinearLayout liveVideoFrame;

  @NonNull
  public final ImageView liveVideoImg;

  @Bindable
  public LivesResponse.LiveData.LiveVideo mLiveVideo;

  /**
   * The subclass resolves the three views from its bindings array and passes them here before its
   * own setup.
   */
  public LiveVideoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton liveShareBtn, LinearLayout liveVideoFrame, ImageView liveVideoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveShareBtn = liveShareBtn;
    this.liveVideoFrame = liveVideoFrame;
    this.liveVideoImg = liveVideoImg;
  }

  /**
   * Abstract, so turning the item into view content is left to the subclass.
   */
  public abstract void setLiveVideo(@Nullable LivesResponse.LiveData.LiveVideo liveVideo);

  @Nullable
  public LivesResponse.LiveData.LiveVideo getLiveVideo() {
    // Returns the last item given to setLiveVideo, or null if none was set.
    return mLiveVideo;
  }

  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LiveVideoCardLayoutBinding>inflateInternal(inflater, R.layout.live_video_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveVideoCardLayoutBinding>inflateInternal(inflater, R.layout.live_video_card_layout, null, false, component);
  }

  public static LiveVideoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout resource.
    return (LiveVideoCardLayoutBinding)bind(component, view, R.layout.live_video_card_layout);
  }
}
