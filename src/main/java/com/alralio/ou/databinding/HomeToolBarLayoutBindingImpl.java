/*
 * Binds the home toolbar layout by passing the homeTabImageUrl variable to the tab image include
 * nested inside the logo container. Setting the URL, or calling invalidateAll, sets a dirty bit
 * and asks for a rebind. executeBindings then forwards the URL and runs the include's own
 * bindings. No observable fields are tracked, so field changes never trigger a pass.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;

public class HomeToolBarLayoutBindingImpl extends HomeToolBarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the ConstraintLayout root, 1 the RelativeLayout logo container, 2 the tab
        // image include placed inside slot 1, and 3 the TabLayout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"tab_image_layout"},
            new int[] {2},
            new int[] {com.alralio.ou.R.layout.tab_image_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alralio.ou.R.id.homeTabLayout, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.alralio.ou.databinding.TabImageLayoutBinding mboundView1;
    // one bit per pending change; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;

    public HomeToolBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HomeToolBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which returns false for every id.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alralio.ou.databinding.TabImageLayoutBinding) bindings[2];
        // Registers the tab image include's binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.tabHomeLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and 0x1 a URL change; both fall inside the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.homeTabImageUrl is the homeTabImageUrl variable id; other ids return false.
        if (BR.homeTabImageUrl == variableId) {
            setHomeTabImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeTabImageUrl(@Nullable String HomeTabImageUrl) {

        this.mHomeTabImageUrl = HomeTabImageUrl;

        synchronized (this) {
            // Sets bit 0x1 so the next pass forwards the new URL, null included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeTabImageUrl);
                super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a URL set during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeTabImageUrl = mHomeTabImageUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is forwarded unchanged, null included, to the include's own image URL
            // variable.
            this.mboundView1.setImageUrl(homeTabImageUrl);
        }
        // Runs the include's pending bindings right after it receives the URL.
        executeBindingsOn(mboundView1);
    }
}
