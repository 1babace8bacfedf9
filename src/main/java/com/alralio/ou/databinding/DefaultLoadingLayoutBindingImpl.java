/*
 * Sets the background colour of a loading layout's root from one Boolean variable.
 * setIsBackgroundBlack stores the value, sets bit 0x1, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags under the lock, unboxes the Boolean and picks one of
 * two colour resources. It then resolves that resource against the root view and applies it as a
 * colour drawable. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;

public class DefaultLoadingLayoutBindingImpl extends DefaultLoadingLayoutBinding {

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
    public final android.widget.RelativeLayout mboundView0;

    public DefaultLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means only the root is mapped, into slot 0, because no views are found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DefaultLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because the background mask 0x3
                // includes it.
                mDirtyFlags = 0x2L;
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
        // Id BR.isBackgroundBlack must match the one passed to notifyPropertyChanged in
        // setIsBackgroundBlack.
        if (BR.isBackgroundBlack == variableId) {
            setIsBackgroundBlack((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackgroundBlack(@Nullable Boolean IsBackgroundBlack) {
        this.mIsBackgroundBlack = IsBackgroundBlack;
        synchronized(this) {
            // Marks the variable as changed, and 0x1 is inside mask 0x3, so the next pass
            // recomputes the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBackgroundBlack);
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
            // The snapshot and the clear happen together under the lock, so a setter racing the
            // pass sets a new bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBackgroundBlack = mIsBackgroundBlack;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack = false;
        int androidxDatabindingOptionalConvertersConvertColorToDrawableColorColorColorCast = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isBackgroundBlack)
                androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack = androidx.databinding.ViewDataBinding.safeUnbox(isBackgroundBlack);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(isBackgroundBlack) ? @color/colorSurface : @color/colorBackground)
                androidxDatabindingOptionalConvertersConvertColorToDrawableColorColorColorCast = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsBackgroundBlack ? com.alralio.ou.R.color.colorSurface : com.alralio.ou.R.color.colorBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 was set, so a pass with no change leaves the
            // background untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingOptionalConvertersConvertColorToDrawableColorColorColorCast));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBackgroundBlack
        flag 1 (0x2L): null
        flag 2 (0x4L): !androidx.databinding.ViewDataBinding.safeUnbox(isBackgroundBlack)
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isBackgroundBlack)
    flag mapping end*/
}
