/*
 * Binds the profile upgrade layout to a single variable, profileImageUrl, and to an included
 * toolbar. A new URL sets flag 0x2 and requests a rebind. executeBindings then hands the previous
 * and current URL to BindingAdapter.setImageUrl and records the current URL as the previous one
 * for the next pass. The toolbar's transparency and title are constants, applied only on a full
 * invalidate.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.uty.custom_view.NetworkStateAwareButton;

public class ActivityProfileUpgradeBindingImpl extends ActivityProfileUpgradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 image view, 2 included toolbar, 3 image button, 4 text
        // field, 5 action button. The include hangs off the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.main_toolbar_layout});
        // These three views are found by id and placed into slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileUpgradeImgBtn, 3);
        sViewsWithIds.put(R.id.profileUpgradeEdText, 4);
        sViewsWithIds.put(R.id.profileUpgradeBtn, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // previous image url, passed to the image binding adapter
    public String mOldProfileImageUrl;

    public ActivityProfileUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityProfileUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the toolbar binding, which is case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (NetworkStateAwareButton) bindings[5]
            , (TextInputEditText) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (MaterialButton) bindings[3]
            , (MainToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.profileUpgradeImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside both masks, 0x6 and 0x4, so after a full invalidate the
                // next pass loads the image and also sets the toolbar.
                mDirtyFlags = 0x4L;
        }
        profileUpgradeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileUpgradeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.profileImageUrl is the generated BR id for profileImageUrl; other ids return false.
        if (BR.profileImageUrl == variableId) {
            setProfileImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileImageUrl(@Nullable String ProfileImageUrl) {
        this.mProfileImageUrl = ProfileImageUrl;
        synchronized(this) {
            // Flag 0x2 is only in mask 0x6. For example, setting "a" after construction makes the
            // next pass call setImageUrl with an old value of null and a new value of "a", and the
            // toolbar is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileImageUrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar uses the same lifecycle as this binding.
        profileUpgradeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileUpgradeToolbar((MainToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileUpgradeToolbar(MainToolbarLayoutBinding ProfileUpgradeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 is in neither mask, so a toolbar change only marks this binding as
                    // pending; the toolbar applies its own changes through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a URL set during the pass is handled
        // by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileImageUrl = mProfileImageUrl;

        if ((dirtyFlags & 0x6L) != 0) {

            // mOldProfileImageUrl still holds the previous pass's URL at this point, because it is
            // updated only after this call.
            BindingAdapter.setImageUrl(this.profileUpgradeImageView, mOldProfileImageUrl, null, profileImageUrl, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both toolbar values are constants, so they are applied only when flag 0x4 is set by
            // invalidateAll.
            this.profileUpgradeToolbar.setIsTransparent(Boolean.TRUE);
            // The title text is resolved from the resources of the root view.
            this.profileUpgradeToolbar.setTitle(getRoot().getResources().getString(R.string.update_profile));
        }

        // This runs after the adapter call, so the next pass hands this URL to the adapter as its
        // old value.
        if ((dirtyFlags & 0x6L) != 0) {
                // Update oldValue
                mOldProfileImageUrl = profileImageUrl;
        }
        // The toolbar runs its pending bindings after the title and transparency have been pushed
        // into it.
        ViewDataBinding.executeBindingsOn(profileUpgradeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileUpgradeToolbar
        flag 1 (0x2L): profileImageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
