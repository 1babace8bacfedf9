/*
 * Fills in the bottom-sheet binding by giving its two nested item bindings fixed icon and title
 * resources and passing rebinds on to them. The constructor maps the inflated tree into a
 * three-slot array, in which slot 0 is the root LinearLayout and slots 1 and 2 are the included
 * item layouts, and then marks everything dirty. mDirtyFlags keeps pending work as bits. A nested
 * binding that reports a full change sets 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings
 * takes the flags under the lock, applies the resources only when 0x4 is set, and then lets each
 * nested binding run its own pending work.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class PhotoSelectBottonSheetLayoutBindingImpl extends PhotoSelectBottonSheetLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 is the root that holds both includes. Indices 1 and 2 both use
    // photo_select_item_layout, so the two items share one layout and differ only in the values
    // that executeBindings pushes into them.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"photo_select_item_layout", "photo_select_item_layout"},
        new int[] {1, 2},
        new int[] {R.layout.photo_select_item_layout,
            R.layout.photo_select_item_layout});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public PhotoSelectBottonSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a three-element array from the include table. No view
    // is looked up by id, because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PhotoSelectBottonSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 2 because the nested bindings are observed as fields 0 and 1 in
    // onFieldChange. In the base constructor's parameter order, slot 2 becomes photoSelectImage
    // and slot 1 becomes photoTakeImage.
    super(bindingComponent, root, 2
      , (com.alralio.ou.databinding.PhotoSelectItemLayoutBinding) bindings[2]
      , (com.alralio.ou.databinding.PhotoSelectItemLayoutBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates the root view with this binding once mapping has cleared the root's tag.
    setRootTag(root);
    // Ensures that the first executeBindings sets both icons and titles, even though nothing was
    // set from outside.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR. Bit 0x4 alone triggers the full pass, so any pending
        // nested-change bits are replaced.
        mDirtyFlags = 0x4L;
    }
    // The nested bindings are invalidated as well, so their own passes reapply icon and title when
    // executeBindingsOn reaches them.
    photoTakeImage.invalidateAll();
    photoSelectImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding counts as pending here, because executeBindings
    // flushes both through executeBindingsOn.
    if (photoTakeImage.hasPendingBindings()) {
      return true;
    }
    if (photoSelectImage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is handled: every id, with any value, is ignored and still reported as set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested bindings observe the same lifecycle as this one.
    photoTakeImage.setLifecycleOwner(lifecycleOwner);
    photoSelectImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the take-photo binding and 1 is the select binding. Any other id is
    // reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangePhotoTakeImage((com.alralio.ou.databinding.PhotoSelectItemLayoutBinding) object, fieldId);
      case 1 :
        return onChangePhotoSelectImage((com.alralio.ou.databinding.PhotoSelectItemLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhotoTakeImage(PhotoSelectItemLayoutBinding PhotoTakeImage, int fieldId) {
    // Field id BR._all means the whole nested binding changed; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhotoSelectImage(PhotoSelectItemLayoutBinding PhotoSelectImage,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // The bit is cleared at the next pass but not tested there, because the nested bindings
          // are always run through executeBindingsOn anyway.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change that arrives while the views
    // update sets new bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reapplies the resources. For example, flags of 0x1 from a nested
    // change skip this block and only run the nested bindings.
    if ((dirtyFlags & 0x4L) != 0) {
      // AppCompatResources.getDrawable resolves the drawable through the root view's context.
      photoSelectImage.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_image_gallery));
      photoSelectImage.setTitle(getRoot().getResources().getString(R.string.select_profile_picture));
      photoTakeImage.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_round_photo_camera_24));
      photoTakeImage.setTitle(getRoot().getResources().getString(R.string.take_new_profile_picture));
    }
    // The nested bindings run after their icon and title were set above, so they apply the new
    // values in this same pass.
    executeBindingsOn(photoTakeImage);
    executeBindingsOn(photoSelectImage);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): photoTakeImage
      flag 1 (0x2L): photoSelectImage
      flag 2 (0x4L): null
    flag mapping end*/
}
