/*
 * Fills in the item binding. setTitle and setIcon store the value, raise a dirty bit and request a
 * rebind, and executeBindings later pushes the icon onto a MaterialButton and the title into a
 * MaterialTextView. The three bound views come from a three-slot array filled by mapBindings, with
 * slot 0 as the root. Bits 0x1 (title) and 0x2 (icon) mark single changes, while 0x4 from
 * invalidateAll forces both to be applied.
 */
package com.alralio.ou.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.BR;

public class PhotoSelectItemLayoutBindingImpl extends PhotoSelectItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final MaterialButton mboundView1;
  @NonNull
  public final MaterialTextView mboundView2;

  public PhotoSelectItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No includes or id lookups are needed, so both tables are null and mapBindings fills slots 0
    // to 2 from the tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PhotoSelectItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed, which leaves onFieldChange without
    // cases.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes the first pass apply both values even if they were never set, so the button and text
    // start with a null icon and title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // BR.title and BR.icon are the generated ids for title and icon; a value of the wrong type
    // throws ClassCastException.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // OR keeps other pending bits. notifyPropertyChanged then tells listeners about BR.title
        // before the rebind is requested.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        // Sets bit 0x2 for the icon alone, so the title is not rewritten on the next pass unless
        // its own bit is also set.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so both view updates in this pass use the same values.
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable icon = mIcon;
    // Mask 0x6 means the icon changed or everything was invalidated. For example, after only
    // setTitle the flags are 0x1, and 0x1 & 0x6 is 0, so the button icon is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setIcon(icon);
    }
    // Mask 0x5 means the title changed or everything was invalidated. With flags of 0x2 from
    // setIcon alone, 0x2 & 0x5 is 0, so the text is not set again.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): icon
      flag 2 (0x4L): null
    flag mapping end*/
}
