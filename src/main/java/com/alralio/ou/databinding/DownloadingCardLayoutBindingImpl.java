/*
 * Implements the downloading card binding by mapping the inflated card's views into the parent's
 * fields, tracking pending work in a bit mask, and copying the bound video's name and image onto
 * the title and image views. setVideo and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears the mask under the same lock
 * and updates the views outside it. The previous image URL is kept between passes so the image
 * adapter receives both the old and the new value.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class DownloadingCardLayoutBindingImpl extends DownloadingCardLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 (card, image, title) are
        // absent here and are found by tag, so the array size of 9 covers indices 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadingImageFrame, 3);
        sViewsWithIds.put(R.id.downloadingPlayBtn, 4);
        sViewsWithIds.put(R.id.downloadingSubTitle, 5);
        sViewsWithIds.put(R.id.downloadingProgressText, 6);
        sViewsWithIds.put(R.id.downloadingProgress, 7);
        sViewsWithIds.put(R.id.downloadingPlayPauseBtn, 8);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    // old vars
    public String mOldVideoImage;
    /**
     * Bit 0x1 means the video changed and 0x2 means a full refresh; starting at -1 sets every bit,
     * so hasPendingBindings already reports true before the constructor's invalidateAll runs.
     */
    public  long mDirtyFlags = -1L;

    public DownloadingCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills the 9-slot array, placing each view at
        // the index given by the id table or by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DownloadingCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.downloadingImage.setTag(null);
        this.downloadingTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind(view) on the same root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings and rebinds every view.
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
        // Variable id BR.video is the video variable; any other id is rejected by returning false.
        if (BR.video == variableId) {
            setVideo((com.alralio.ou.data.model.VideoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.alralio.ou.data.model.VideoData Video) {
        this.mVideo = Video;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; for example, invalidateAll followed by setVideo leaves
            // 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask in one locked step, so a setVideo arriving during the pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoImage = null;
        // Reads mVideo once so the name and image come from the same object even if setVideo runs
        // meanwhile.
        com.alralio.ou.data.model.VideoData video = mVideo;
        java.lang.String videoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves both name and image null, and those nulls are still pushed
                // to the views below.
                if (video != null) {
                    // read video.name
                    videoName = video.getName();
                    // read video.image
                    videoImage = video.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mOldVideoImage is the URL from the previous pass, null on the first pass, so the
            // adapter can compare it with the new one.
            com.alralio.ou.adapter.BindingAdapter.setImageUrl(this.downloadingImage, mOldVideoImage, null, videoImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadingTitle, videoName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Recorded only after the adapter call, so the next pass sees this pass's URL as the
            // old value.
            mOldVideoImage = videoImage;
        }
    }
}
