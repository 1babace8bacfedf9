/*
 * Declares the typed binding for playlist_item_card_layout, exposing a header MaterialTextView, a
 * LinearLayout and a RecyclerView as final fields. Three bindable values drive it:
 * mPlayListItemName for the header text, and two booleans, mShowArrow and mShowHeader, that the
 * implementation turns into view visibility. The getters read these fields directly, while the
 * abstract setters must also record the change and schedule a rebind. The static inflate and bind
 * overloads resolve the layout id and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;

public abstract class PlaylistItemCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView playListItemHeader;

  @NonNull
  public final LinearLayout playListItemMoreBtn;

  /**
   * No bound value touches it, and the implementation locates it by id rather than by tag.
   * Whatever it displays has to be set up by the caller.
   */
  @NonNull
  public final RecyclerView playListItemRecycler;

  /**
   * False until set. The implementation applies it to the visibility of the untyped view in slot
   * 3.
   */
  @Bindable
  public boolean mShowArrow;

  @Bindable
  public String mPlayListItemName;

  /**
   * The implementation applies this to the visibility of playListItemMoreBtn, not to the header
   * text.
   */
  @Bindable
  public boolean mShowHeader;

  /**
   * The child views are resolved by the subclass and passed in here, so each field is set exactly
   * once.
   */
  public PlaylistItemCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView playListItemHeader, LinearLayout playListItemMoreBtn,
      RecyclerView playListItemRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playListItemHeader = playListItemHeader;
    this.playListItemMoreBtn = playListItemMoreBtn;
    this.playListItemRecycler = playListItemRecycler;
  }

  public abstract void setShowArrow(boolean showArrow);

  public boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setPlayListItemName(@Nullable String playListItemName);

  @Nullable
  public String getPlayListItemName() {
    return mPlayListItemName;
  }

  public abstract void setShowHeader(boolean showHeader);

  public boolean getShowHeader() {
    return mShowHeader;
  }

  @NonNull
  public static PlaylistItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is typed to this binding for the card layout id.
    return ViewDataBinding.<PlaylistItemCardLayoutBinding>inflateInternal(inflater, R.layout.playlist_item_card_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlaylistItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistItemCardLayoutBinding>inflateInternal(inflater, R.layout.playlist_item_card_layout, null, false, component);
  }

  public static PlaylistItemCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistItemCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the existing view to the card layout id, and the result is cast to this
    // type.
    return (PlaylistItemCardLayoutBinding)bind(component, view, R.layout.playlist_item_card_layout);
  }
}
