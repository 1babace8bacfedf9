/*
 * Abstract binding for the activity_downloaded layout. It holds a toolbar include, two frames,
 * each with a recycler view, and a bindable DownloadRepository. Every inflate overload ends in
 * inflateInternal with R.layout.activity_downloaded, and every bind overload ends in the library
 * bind with the same layout. When no component is passed, the library's default component is used.
 * ActivityDownloadedBindingImpl supplies setRepository and the actual view updates.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alralio.ou.R;
import com.alralio.ou.data.repository.download.DownloadRepository;

public abstract class ActivityDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbarLayoutBinding downloadConBar;

  @NonNull
  public final LinearLayout downloadedFrame;

  @NonNull
  public final RecyclerView downloadedRecycler;

  @NonNull
  public final LinearLayout downloadingFrame;

  @NonNull
  public final RecyclerView downloadingRecycler;

  @Bindable
  public DownloadRepository mRepository;

  /**
   * The toolbar is linked with setContainedBinding as soon as it is stored, making this binding
   * its container. The frames and recyclers are plain view references.
   */
  public ActivityDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbarLayoutBinding downloadConBar, LinearLayout downloadedFrame,
      RecyclerView downloadedRecycler, LinearLayout downloadingFrame,
      RecyclerView downloadingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadConBar = downloadConBar;
    setContainedBinding(this.downloadConBar);
    this.downloadedFrame = downloadedFrame;
    this.downloadedRecycler = downloadedRecycler;
    this.downloadingFrame = downloadingFrame;
    this.downloadingRecycler = downloadingRecycler;
  }

  /**
   * This setter is abstract, and the field below is its storage. The concrete subclass stores the
   * value and schedules a rebind.
   */
  public abstract void setRepository(@Nullable DownloadRepository repository);

  @Nullable
  public DownloadRepository getRepository() {
    return mRepository;
  }

  /**
   * The library's default component is passed on. attachToParent follows LayoutInflater rules:
   * when it is true and parent is non-null, the root is added to parent.
   */
  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent, so the new root is not attached anywhere.
   */
  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadedBinding>inflateInternal(inflater, R.layout.activity_downloaded, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadedBinding>inflateInternal(inflater, R.layout.activity_downloaded, null, false, component);
  }

  /**
   * This wraps a view already inflated from activity_downloaded instead of inflating a new one.
   */
  public static ActivityDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadedBinding)bind(component, view, R.layout.activity_downloaded);
  }
}
