/*
 * Fills in the playlist card binding. Each of the three setters stores a value, raises its own
 * dirty bit and requests a rebind, and executeBindings then applies only the values that changed.
 * The header text goes through TextViewBindingAdapter. Both booleans go through the app's
 * BindingAdapter.isVisible, showArrow to the view in slot 3 and showHeader to playListItemMoreBtn.
 * The RecyclerView is found by its id through sViewsWithIds and gets no bound value. invalidateAll
 * sets bit 0x8, which every mask in executeBindings includes, so a full pass applies all three.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;

public class PlaylistItemCardLayoutBindingImpl extends PlaylistItemCardLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the RecyclerView id to slot 4, after the tagged views in slots 0 to 3. That is why
    // mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.playListItemRecycler, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final View mboundView3;

  public PlaylistItemCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PlaylistItemCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the header text, slot 1 the LinearLayout and slot 4 the RecyclerView, in the order
    // of the base constructor's parameters.
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[2]
      , (LinearLayout) bindings[1]
      , (RecyclerView) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.playListItemHeader.setTag(null);
    this.playListItemMoreBtn.setTag(null);
    setRootTag(root);
    // The first pass with bit 0x8 applies every value: both booleans start as false through
    // isVisible, and the header receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.showArrow == variableId) {
      // Unboxing a null Boolean throws NullPointerException, so ids BR.showArrow and BR.showHeader
      // need a non-null value.
      setShowArrow((Boolean) variable);
    }
    else if (BR.playListItemName == variableId) {
      setPlayListItemName((String) variable);
    }
    else if (BR.showHeader == variableId) {
      setShowHeader((Boolean) variable);
    }
    else {
      // An unknown id leaves all state untouched and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlayListItemName(@Nullable String PlayListItemName) {
    this.mPlayListItemName = PlayListItemName;
    synchronized(this) {
        // Each setter ORs in its own bit, so changes made before the next pass add up. For
        // example, setShowArrow followed by setShowHeader leaves 0x5, and executeBindings updates
        // both visibilities but not the header text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.playListItemName);
    super.requestRebind();
  }

  @Override
  public void setShowArrow(boolean ShowArrow) {
    this.mShowArrow = ShowArrow;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showArrow);
    super.requestRebind();
  }

  @Override
  public void setShowHeader(boolean ShowHeader) {
    this.mShowHeader = ShowHeader;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showHeader);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the local count is 0), so every change notification is
    // ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a setter called while the views update
    // leaves a bit for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showArrow = mShowArrow;
    java.lang.String playListItemName = mPlayListItemName;
    boolean showHeader = mShowHeader;
    // Mask 0x9 means showArrow (0x1) changed or everything was invalidated (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapter.isVisible(this.mboundView3, showArrow);
    }
    // 0xa combines playListItemName (0x2) with 0x8. With only 0x4 pending, 0x4 & 0xa is 0 and the
    // header text is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.playListItemHeader, playListItemName);
    }
    // 0xc combines showHeader (0x4) with 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapter.isVisible(this.playListItemMoreBtn, showHeader);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showArrow
      flag 1 (0x2L): playListItemName
      flag 2 (0x4L): showHeader
      flag 3 (0x8L): null
    flag mapping end*/
}
