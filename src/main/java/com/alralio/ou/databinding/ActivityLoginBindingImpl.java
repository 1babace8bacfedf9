/*
 * Concrete binding for the login layout, with no variables and two included children. Its only own
 * work is setting fixed flags on the children on a full invalidation: a half-size error layout and
 * a black loading background. Child changes set bits in mDirtyFlags, and executeBindings clears
 * them under the lock, applies the flags when needed and then flushes both children. The
 * constructor ends with invalidateAll, so the flags are applied on the first pass.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root frame 0 and the included error and loading layouts 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"error_layout", "default_loading_layout"},
            new int[] {1, 2},
            new int[] {com.alralio.ou.R.layout.error_layout,
                com.alralio.ou.R.layout.default_loading_layout});
        sViewsWithIds = null;
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two child ids in onFieldChange; slot 0 is the root
        // frame, passed as loginFrame.
        super(bindingComponent, root, 2
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[2]
            );
        // Clears the binding tag once the frame is stored.
        this.loginFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so the child flags are set on full
                // invalidation only.
                mDirtyFlags = 0x4L;
        }
        loginErrorLayout.invalidateAll();
        loginLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (loginLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and ignores the value; nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginErrorLayout.setLifecycleOwner(lifecycleOwner);
        loginLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 map to bits 0x1 and 0x2; unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoginLoadingLayout((com.alralio.ou.databinding.DefaultLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding LoginErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginLoadingLayout(com.alralio.ou.databinding.DefaultLoadingLayoutBinding LoginLoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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

        if ((dirtyFlags & 0x4L) != 0) {

            // Both values are constants, so writing them again on a later invalidation leaves the
            // children unchanged.
            this.loginErrorLayout.setIsHalf(true);
            this.loginLoadingLayout.setIsBackgroundBlack(true);
        }
        // Children are flushed on every pass, so the flags set above are applied in the same pass.
        ViewDataBinding.executeBindingsOn(loginErrorLayout);
        ViewDataBinding.executeBindingsOn(loginLoadingLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginErrorLayout
        flag 1 (0x2L): loginLoadingLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
