/*
 * Concrete account header binding. Pending work is tracked in a dirty-flag bitmask: setProfileData
 * ORs in 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock. It then computes the displayed name, using the unknown string when the
 * name is empty, and the photo url. It passes both to the views and keeps the url as the old value
 * for the next pass.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class AccountHeaderLayoutBindingImpl extends AccountHeaderLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The edit button and the version text are located by view id into
        // slots 3 and 4 of the bindings array, which matches the casts in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountEditBtn, 3);
        sViewsWithIds.put(R.id.profileVersion, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // last bound photo url, passed back to the image adapter as the old value
    public java.lang.String mOldProfileDataProfilePhoto;

    public AccountHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array (slots 0–4), which the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AccountHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 button, 1 image, 2 name, 4 version. The local field count of 0 means
        // nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImageView.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        // The first executeBindings pass runs even if setProfileData is never called, and it fills
        // the views from a null profile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x2 falls
                // inside the 0x3 mask that every update block tests.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.profileData == variableId) {
            setProfileData((com.alralio.ou.data.model.response.ProfileDataResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileData(@Nullable com.alralio.ou.data.model.response.ProfileDataResponse ProfileData) {
        this.mProfileData = ProfileData;
        synchronized(this) {
            // requestRebind schedules executeBindings for later rather than running it now, so
            // several setter calls collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a bit set by another thread during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDataProfilePhoto = null;
        com.alralio.ou.data.model.response.ProfileDataResponse profileData = mProfileData;
        boolean profileDataNameEmpty = false;
        java.lang.String profileDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile, the name and photo stay null. profileDataNameEmpty then
                // stays false, so the name view gets null rather than the unknown string.
                if (profileData != null) {
                    // read profileData.name
                    profileDataName = profileData.getName();
                    // read profileData.profilePhoto
                    profileDataProfilePhoto = profileData.getProfilePhoto();
                }


                // For example, name "" gives empty true and the unknown string; name "Ana" gives
                // empty false and "Ana".
                if (profileDataName != null) {
                    // read profileData.name.empty
                    profileDataNameEmpty = profileDataName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the chosen ternary branch: 0x8 for the unknown string, 0x4 for the name.
                // The later blocks test only 0x3.
                if(profileDataNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String profileDataNameEmptyProfileNameAndroidStringUnknownProfileDataName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                if (profileDataNameEmpty) {
                    // read @{profileData.name.empty ? @string/unknown : profileData.name}
                    profileDataNameEmptyProfileNameAndroidStringUnknownProfileDataName = profileName.getResources().getString(R.string.unknown);
                }
                else {
                    // read @{profileData.name.empty ? @string/unknown : profileData.name}
                    profileDataNameEmptyProfileNameAndroidStringUnknownProfileDataName = profileDataName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The previous url goes in before the new one, so the image adapter can act on the
            // change between them.
            com.alralio.ou.adapter.BindingAdapter.setImageUrl(this.profileImageView, mOldProfileDataProfilePhoto, null, profileDataProfilePhoto, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileDataNameEmptyProfileNameAndroidStringUnknownProfileDataName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Saved only after the adapter call, so the next pass passes this url as the old
            // value.
            mOldProfileDataProfilePhoto = profileDataProfilePhoto;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileData
        flag 1 (0x2L): null
        flag 2 (0x4L): profileData.name.empty ? @string/unknown : profileData.name == false
        flag 3 (0x8L): profileData.name.empty ? @string/unknown : profileData.name == true
    flag mapping end*/
}
