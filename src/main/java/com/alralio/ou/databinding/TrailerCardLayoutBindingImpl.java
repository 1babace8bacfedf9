package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;

/**
 * Two slots, root and trailer image, both found by tag; the play icon is static and not bound.
 */
public class TrailerCardLayoutBindingImpl extends TrailerCardLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // trailer image last passed to the image adapter
    public String mOldTrailerImage;

    public TrailerCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame, 1 the trailer image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TrailerCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate reads the trailer image
                // again.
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
        // BR.trailer is the trailer variable id; other ids return false.
        if (BR.trailer == variableId) {
            setTrailer((com.alralio.ou.data.model.response.MovieDetailResponse.MovieData.Trailer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrailer(@Nullable com.alralio.ou.data.model.response.MovieDetailResponse.MovieData.Trailer Trailer) {
        this.mTrailer = Trailer;
        synchronized(this) {
            // Raises only the trailer bit; the image url is read from it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trailer);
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
        com.alralio.ou.data.model.response.MovieDetailResponse.MovieData.Trailer trailer = mTrailer;
        // Stays null when no bit is set, but then none of the blocks below use it.
        java.lang.String trailerImage = null;

        // 0x3 is the trailer bit 0x1 or the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null trailer leaves the url null, which clears the image.
                if (trailer != null) {
                    // read trailer.image
                    trailerImage = trailer.getImage();
                }
        }
        // The same mask as the read above, so the adapter always gets the freshly read url.
        if ((dirtyFlags & 0x3L) != 0) {

            com.alralio.ou.adapter.BindingAdapter.setImageUrl(this.mboundView1, mOldTrailerImage, null,
                trailerImage, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Recorded after the adapter call, so the next pass compares against what was
                // really shown.
                mOldTrailerImage = trailerImage;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trailer
        flag 1 (0x2L): null
    flag mapping end*/
}
