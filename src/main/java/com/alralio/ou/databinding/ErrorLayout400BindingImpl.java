/*
 * Implements the error-layout binding: it maps the root and three child views, then on each pass
 * hands the current STATE to three adapters that set the error image, body and title. setState and
 * invalidateAll mark bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes the mask, clears it, and, if either bit was set, calls all three
 * adapters with the same state value. No field is kept between passes.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;

public class ErrorLayout400BindingImpl extends ErrorLayout400Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so all four views (root, image, title, body) are located by tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public  long mDirtyFlags = -1L;

    public ErrorLayout400BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds index 0 for the root, 1 for the image, 2 for the title and 3 for
        // the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ErrorLayout400BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags used to find these views during mapping, including the root tag below.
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
                // 0x2 replaces any pending bits; it still meets the 0x3 test, so all three views
                // are refreshed.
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
        // Variable id BR.state is the state variable; other ids return false.
        if (BR.state == variableId) {
            setState((com.alralio.ou.data.network.STATE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.alralio.ou.data.network.STATE State) {
        this.mState = State;
        synchronized(this) {
            // ORs in 0x1 so a pending full refresh is kept; the next pass sees a nonzero value
            // under the 0x3 mask either way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to zero under the lock lets a setState that arrives during the
            // pass schedule a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.data.network.STATE state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three adapters receive the same state, possibly null, and are called
                // together whenever either dirty bit was set.
                com.alralio.ou.adapter.BindingAdapter.setErrorImage(this.errorImageView, state);
                com.alralio.ou.adapter.BindingAdapter.setErrorMessage(this.errorMessageBody, state);
                com.alralio.ou.adapter.BindingAdapter.setErrorTitle(this.errorMessageTitle, state);
        }
    }
}
