/*
 * Concrete error_layout binding that records pending work in the bit mask mDirtyFlags and applies
 * it in executeBindings. Each setter stores its value, ORs in its own bit under the object lock,
 * notifies property observers and requests a rebind. invalidateAll sets bit 0x8, which every mask
 * test in executeBindings includes, so it forces a full refresh. executeBindings takes and clears
 * the mask under the lock. It then updates only the views whose inputs changed: state feeds the
 * image and both texts through BindingAdapter, isHalf feeds the image's vertical bias, and
 * isBackgroundBlack chooses the root background color.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.network.STATE;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before the
   * first pass.
   */
  public long mDirtyFlags = -1L;

  public ErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots from the root: 0 is the root layout, 1 the image, 2 the title and
    // 3 the body, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.errorImageView.setTag(null);
    this.errorMessageBody.setTag(null);
    this.errorMessageTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single invalidate-all
        // bit, which alone makes every section of executeBindings run.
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

  /**
   * Returns false for any id other than the three variables; a value of the wrong type fails the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((STATE) variable);
    }
    else if (BR.isHalf == variableId) {
      setIsHalf((Boolean) variable);
    }
    else if (BR.isBackgroundBlack == variableId) {
      setIsBackgroundBlack((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable STATE State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setIsHalf(@Nullable Boolean IsHalf) {
    this.mIsHalf = IsHalf;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isHalf);
    super.requestRebind();
  }

  @Override
  public void setIsBackgroundBlack(@Nullable Boolean IsBackgroundBlack) {
    this.mIsBackgroundBlack = IsBackgroundBlack;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isBackgroundBlack);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable fields exist to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing together under the lock means a setter called during this pass marks a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    STATE state = mState;
    Boolean isHalf = mIsHalf;
    Boolean isBackgroundBlack = mIsBackgroundBlack;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack = false;
    int viewColor = 0;

    // 0xc is isBackgroundBlack (0x4) or invalidate all (0x8); safeUnbox turns null into false.
    if ((dirtyFlags & 0xcL) != 0) {
          // read ViewDataBinding.safeUnbox(isBackgroundBlack)
      androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack = ViewDataBinding.safeUnbox(isBackgroundBlack);
      if((dirtyFlags & 0xcL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack) {
                // Bits 0x20 and 0x10 only record which color branch was taken; nothing below reads
                // them.
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

      // Example: true selects R.color.colorSurface; false or null selects R.color.colorBackground,
      // resolved against the root view.
      viewColor = ViewDataBinding.getColorFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack ? R.color.colorSurface : R.color.colorBackground);
    }
    // 0x9 is state or invalidate all; the image, body and title are refreshed together from the
    // same state.
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapter.setErrorImage(this.errorImageView, state);
      BindingAdapter.setErrorMessage(this.errorMessageBody, state);
      BindingAdapter.setErrorTitle(this.errorMessageTitle, state);
    }
    // 0xa is isHalf or invalidate all; the Boolean is passed on as is, possibly null.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapter.setVerticalBias(this.errorImageView, isHalf);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The resolved color int is wrapped as a drawable before being set as the root background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewColor));
    }
  }
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): isHalf
      flag 2 (0x4L): isBackgroundBlack
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): background from R.color.colorBackground
      flag 5 (0x20L): background from R.color.colorSurface
    flag mapping end*/
}
