/*
 * Binds the settings screen layout to its four included child bindings: a toolbar, a Wi-Fi switch
 * row and two item rows. It fills each child with an icon and a title or name taken from
 * resources. The constructor maps the inflated view tree into a six-slot array, hands slots 2 to 5
 * to the parent class, and calls invalidateAll. invalidateAll sets the initial-bind flag and
 * cascades invalidation to every child. A child change of field BR._all sets that child's bit in
 * mDirtyFlags. executeBindings takes the flags and zeroes them under the lock, writes the icons
 * and strings only when bit 0x10 is set, then runs each child's pending bindings.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root LinearLayout, 1 the nested LinearLayout, and 2 to
        // 5 the included child layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Includes that sit directly under the root (slot 0): the toolbar goes to slot 2 and one
        // item row to slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar_layout", "setting_item_layout"},
            new int[] {2, 5},
            new int[] {R.layout.main_toolbar_layout,
                R.layout.setting_item_layout});
        // Includes nested under the inner LinearLayout (slot 1): the switch row goes to slot 3 and
        // the second item row to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"setting_switch_layout", "setting_item_layout"},
            new int[] {3, 4},
            new int[] {R.layout.setting_switch_layout,
                R.layout.setting_item_layout});
        // No view is looked up by id; every bound view is reached through its slot number.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array using the slot numbers above,
        // which the three-argument constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed local fields, one per included child, matching
        // cases 0 to 3 in onFieldChange. The casts must line up with the parent constructor's
        // parameter types and order.
        super(bindingComponent, root, 4
            , (com.alralio.ou.databinding.SettingItemLayoutBinding) bindings[4]
            , (com.alralio.ou.databinding.SettingSwitchLayoutBinding) bindings[3]
            , (com.alralio.ou.databinding.SettingItemLayoutBinding) bindings[5]
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to place this view in its slot, so it is cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind lookup on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first bind; nothing is written to the children until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x10 replaces the all-ones start value with the
                // single initial-bind bit, which is the only bit executeBindings tests for its own
                // writes.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so its own content is rebound on the next pass.
        settingToolbar.invalidateAll();
        settingDownloadWifiSwitch.invalidateAll();
        settingDownloadQuality.invalidateAll();
        settingLanguage.invalidateAll();
        // Queues a pass rather than binding now, so several invalidations before the next frame
        // lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, counts as pending; otherwise the children
            // are checked in order and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingToolbar.hasPendingBindings()) {
            return true;
        }
        if (settingDownloadWifiSwitch.hasPendingBindings()) {
            return true;
        }
        if (settingDownloadQuality.hasPendingBindings()) {
            return true;
        }
        if (settingLanguage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the children observe lifecycle-aware data with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        settingToolbar.setLifecycleOwner(lifecycleOwner);
        settingDownloadWifiSwitch.setLifecycleOwner(lifecycleOwner);
        settingDownloadQuality.setLifecycleOwner(lifecycleOwner);
        settingLanguage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each child was registered as an observed field;
        // ids outside 0 to 3 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingToolbar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSettingDownloadQuality((com.alralio.ou.databinding.SettingItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSettingLanguage((com.alralio.ou.databinding.SettingItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSettingDownloadWifiSwitch((com.alralio.ou.databinding.SettingSwitchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingToolbar(com.alralio.ou.databinding.MainToolbarLayoutBinding SettingToolbar, int fieldId) {
        // Only field BR._all of a child marks this binding dirty; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework this binding is now dirty, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeSettingToolbar, recording bit 0x2 for settingDownloadQuality.
     */
    private boolean onChangeSettingDownloadQuality(com.alralio.ou.databinding.SettingItemLayoutBinding SettingDownloadQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingLanguage(com.alralio.ou.databinding.SettingItemLayoutBinding SettingLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDownloadWifiSwitch(com.alralio.ou.databinding.SettingSwitchLayoutBinding SettingDownloadWifiSwitch, int fieldId) {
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
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass after invalidateAll carries 0x10, so icons and strings are loaded
        // once, not on every child change. Example: a child reporting BR._all sets only 0x2, so
        // this block is skipped and only the executeBindingsOn calls run.
        if ((dirtyFlags & 0x10L) != 0) {
                // AppCompatResources loads the drawable through the compat loader, so vector icons
                // resolve the same way on every supported API level.
                settingDownloadQuality.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_video_icon));

                this.settingDownloadQuality.setTitle(this.getRoot().getResources().getString(R.string.video_quality));
                settingDownloadWifiSwitch.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wifi));

                this.settingDownloadWifiSwitch.setName(this.getRoot().getResources().getString(R.string.wifi_only));
                settingLanguage.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_round_language_24));

                this.settingLanguage.setTitle(this.getRoot().getResources().getString(R.string.language));
                this.settingToolbar.setTitle(this.getRoot().getResources().getString(R.string.settings));
        }
        // Runs each child's pending bindings right away, so the titles and icons set above reach
        // their views in this same pass.
        executeBindingsOn(settingToolbar);
        executeBindingsOn(settingDownloadWifiSwitch);
        executeBindingsOn(settingDownloadQuality);
        executeBindingsOn(settingLanguage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingToolbar
        flag 1 (0x2L): settingDownloadQuality
        flag 2 (0x4L): settingLanguage
        flag 3 (0x8L): settingDownloadWifiSwitch
        flag 4 (0x10L): null
    flag mapping end*/
}
