/*
 * Concrete quality screen binding. The layout has no variables; this class sets fixed titles on
 * the included toolbar and cards and keeps those children in step with the parent. invalidateAll
 * sets bit 0x10 and invalidates every child. onFieldChange maps each child's local field id to its
 * own dirty bit. executeBindings writes the titles only when 0x10 is set, then runs each child's
 * pending bindings.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class ActivityDownloadQualitySwitchBindingImpl extends ActivityDownloadQualitySwitchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0 and the card container at 1. The toolbar is included inside
        // slot 0 at slot 2, and the three cards inside slot 1 at slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.main_toolbar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"lang_switch_item_card_layout", "lang_switch_item_card_layout", "lang_switch_item_card_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.lang_switch_item_card_layout,
                R.layout.lang_switch_item_card_layout,
                R.layout.lang_switch_item_card_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityDownloadQualitySwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDownloadQualitySwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is low, 4 is standard and 5 is high, so in the layout the low card comes first.
        super(bindingComponent, root, 4
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[2]
            , (com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) bindings[5]
            , (com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) bindings[3]
            , (com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass writes all four titles, because invalidateAll sets bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Children are invalidated too, so the next pass refreshes their views together
                // with this parent.
                mDirtyFlags = 0x10L;
        }
        qualitySwitchBar.invalidateAll();
        qualitySwitchLow.invalidateAll();
        qualitySwitchStandard.invalidateAll();
        qualitySwitchHigh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child has pending work; the checks stop at the first
        // child that does.
        if (qualitySwitchBar.hasPendingBindings()) {
            return true;
        }
        if (qualitySwitchLow.hasPendingBindings()) {
            return true;
        }
        if (qualitySwitchStandard.hasPendingBindings()) {
            return true;
        }
        if (qualitySwitchHigh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        qualitySwitchBar.setLifecycleOwner(lifecycleOwner);
        qualitySwitchLow.setLifecycleOwner(lifecycleOwner);
        qualitySwitchStandard.setLifecycleOwner(lifecycleOwner);
        qualitySwitchHigh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to low, 1 to standard, 2 to high and 3 to the toolbar. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQualitySwitchLow((com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeQualitySwitchStandard((com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeQualitySwitchHigh((com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding) object, fieldId);
            case 3 :
                return onChangeQualitySwitchBar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQualitySwitchLow(com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding QualitySwitchLow, int fieldId) {
        // Only an _all notification from the child marks it dirty. A specific property id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQualitySwitchStandard(com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding QualitySwitchStandard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQualitySwitchHigh(com.alralio.ou.databinding.LangSwitchItemCardLayoutBinding QualitySwitchHigh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQualitySwitchBar(com.alralio.ou.databinding.MainToolbarLayoutBinding QualitySwitchBar, int fieldId) {
        // Same rule for the toolbar: only _all sets bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Titles are written only for the invalidate bit. For example, a child _all change sets
        // 0x4, this block is skipped, and only the child executions below run.
        if ((dirtyFlags & 0x10L) != 0) {

            this.qualitySwitchBar.setTitle(getRoot().getResources().getString(R.string.video_quality));
            this.qualitySwitchHigh.setTitle(getRoot().getResources().getString(R.string.video_quality_high));
            this.qualitySwitchLow.setTitle(getRoot().getResources().getString(R.string.video_quality_low));
            this.qualitySwitchStandard.setTitle(getRoot().getResources().getString(R.string.video_quality_standard));
        }
        // Runs each child's pending bindings in the same pass, after the titles are set, so the
        // new titles appear without waiting for the children's own schedule.
        executeBindingsOn(qualitySwitchBar);
        executeBindingsOn(qualitySwitchLow);
        executeBindingsOn(qualitySwitchStandard);
        executeBindingsOn(qualitySwitchHigh);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qualitySwitchLow
        flag 1 (0x2L): qualitySwitchStandard
        flag 2 (0x4L): qualitySwitchHigh
        flag 3 (0x8L): qualitySwitchBar
        flag 4 (0x10L): null
    flag mapping end*/
}
