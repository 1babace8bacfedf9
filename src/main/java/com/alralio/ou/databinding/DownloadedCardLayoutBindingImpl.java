/*
 * Fills a downloaded-video card from one VideoData. The image goes through the app's image adapter
 * and the name into the title text, while the frame, the subtitle and the play and delete buttons
 * are only found by id. setVideo stores the value, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings takes and clears mDirtyFlags under the lock and rebinds when bit 0x1 or
 * 0x2 is set. mOldVideoImage keeps the image source from the previous pass, so the adapter gets
 * both the old and the new value.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class DownloadedCardLayoutBindingImpl extends DownloadedCardLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 3 to 6, and slots 0 to 2 hold the card, image and title found
        // through layout tags, which gives the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.episodeImageFrame, 3);
        sViewsWithIds.put(R.id.downloadedPlayBtn, 4);
        sViewsWithIds.put(R.id.downloadedSubTitle, 5);
        sViewsWithIds.put(R.id.downloadedDeleteBtn, 6);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // image source last passed to the image adapter
    public String mOldVideoImage;

    public DownloadedCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadedCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to the constructor order: 6 delete button, 1 image, 4 play button, 5
        // subtitle, 2 title, 3 frame.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Only the views found through layout tags, the image and the title, have those tags
        // cleared here.
        this.downloadedImage.setTag(null);
        this.downloadedTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits inside mask 0x3, so a full invalidate rebinds the image and the
                // title even if no video was ever set.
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
        // Id BR.video must match the one passed to notifyPropertyChanged in setVideo.
        if (BR.video == variableId) {
            setVideo((com.alralio.ou.data.model.VideoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.alralio.ou.data.model.VideoData Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.data.model.VideoData video = mVideo;
        java.lang.String videoName = null;
        java.lang.String videoImage = null;
        java.lang.String videoImage1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with video null, both name and image stay null, so the title text and
                // the adapter's new source are both set to null.
                if (video != null) {
                    // read video.name
                    videoName = video.getName();
                    // read video.image
                    videoImage = video.getImage();
                }


                // read video.image
                videoImage1 = videoImage;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alralio.ou.adapter.BindingAdapter.setImageUrl(this.downloadedImage, mOldVideoImage, null,
                videoImage, null);
            // Only the title reads from video here, and the subtitle is left unbound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadedTitle, videoName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Stored only after the adapter call, so the next pass hands this source over as
                // the old one.
                mOldVideoImage = videoImage1;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
