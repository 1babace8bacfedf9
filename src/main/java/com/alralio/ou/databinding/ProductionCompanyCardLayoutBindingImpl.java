/*
 * Pushes the card's name into its text view and its logo source into its image view through the
 * app's image adapter. Each setter stores its value, sets its own dirty bit, notifies property
 * observers and requests a rebind. executeBindings then copies and clears the bits and updates
 * only the views whose bit, or the invalidate bit 0x4, is set. The image source from the previous
 * pass is kept and handed to the adapter together with the new one.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;

/**
 * Views are found by tag rather than id, hence no ids map and three slots: root, logo, text.
 */
public class ProductionCompanyCardLayoutBindingImpl extends ProductionCompanyCardLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    // image source last passed to the image adapter
    public String mOldImageSrc;

    public ProductionCompanyCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductionCompanyCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: both inputs are plain strings, so no observable is registered and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x6 and 0x5, so a full invalidate redraws the logo
                // and the name.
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
        // Ids BR.name and BR.imageSrc must match the numbers passed to notifyPropertyChanged in the
        // setters; a mismatch makes setVariable silently return false.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.imageSrc == variableId) {
            setImageSrc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 reaches only the text update: 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setImageSrc(@Nullable String ImageSrc) {
        this.mImageSrc = ImageSrc;
        synchronized(this) {
            // Bit 0x2 reaches only the image update: 0x2 & 0x6 is nonzero while 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageSrc);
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
            // Copying and clearing under the lock means a setter called during this pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every update in this pass uses the same
        // snapshot.
        java.lang.String name = mName;
        java.lang.String imageSrc = mImageSrc;
        java.lang.String imageSrc1 = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // read imageSrc
                imageSrc1 = imageSrc;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the previous source alongside the new one, with null in the other two
            // positions; after setImageSrc("a") and later setImageSrc("b"), this call gets "a" as
            // old and "b" as new.
            com.alralio.ou.adapter.BindingAdapter.setImageUrl(this.mboundView1, mOldImageSrc, null,
                imageSrc, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Saved only after the adapter call, so that call saw the source from the previous
                // image pass.
                mOldImageSrc = imageSrc1;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): imageSrc
        flag 2 (0x4L): null
    flag mapping end*/
}
