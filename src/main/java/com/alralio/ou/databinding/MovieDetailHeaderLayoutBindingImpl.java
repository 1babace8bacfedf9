/*
 * Turns the movie, isMovie and isFavourite variables into updates of the header's views. Each
 * setter stores its value, ORs its bit (0x1, 0x2 or 0x4) into mDirtyFlags under the lock and asks
 * for a rebind. executeBindings then swaps the flags for zero and, for each group of views, reads
 * the variables and calls the adapters only where that variable's bit or the full-refresh bit 0x8
 * is set. mOldMovieLandscapeImage carries the image URL from one pass to the next.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class MovieDetailHeaderLayoutBindingImpl extends MovieDetailHeaderLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but receive no values get slots 7 to 13, after the bound views in
        // slots 1 to 6, so mapBindings can still hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.movieDetailImageGradient, 8);
        sViewsWithIds.put(R.id.movieDetailMediaFrame, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.movieDetailShareButton, 12);
        sViewsWithIds.put(R.id.movieDetailCloseButton, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Landscape image URL from the previous binding pass, null before the first one; it is handed
     * to setImageUrl as the old value next to the new one.
     */
    public String mOldMovieLandscapeImage;

    public MovieDetailHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 is the root ConstraintLayout, 1 to 6 are the bound views,
        // and 7 to 13 are the ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MovieDetailHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, guideline1
        // comes from slot 10 and the add button from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.alralio.ou.uty.custom_view.NetworkStateAwareButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.alralio.ou.uty.custom_view.NetworkStateAwareButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.alralio.ou.uty.custom_view.NetworkStateAwareButton) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the bound views from slots 1 to 6 have their tags cleared; the
        // id-mapped views in slots 7 to 13 are left as they are.
        this.movieDetailAddButton.setTag(null);
        this.movieDetailDownloadButton.setTag(null);
        this.movieDetailDuration.setTag(null);
        this.movieDetailImage.setTag(null);
        this.movieDetailName.setTag(null);
        this.movieDetailPlayButton.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, so the first pass runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false, with all state unchanged, for an id that is none of movie, isMovie or
        // isFavourite.
        boolean variableSet = true;
        if (BR.movie == variableId) {
            setMovie((com.alralio.ou.data.model.MovieData) variable);
        }
        else if (BR.isMovie == variableId) {
            setIsMovie((java.lang.Boolean) variable);
        }
        else if (BR.isFavourite == variableId) {
            setIsFavourite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable com.alralio.ou.data.model.MovieData Movie) {
        // The new value is not compared with the old one, so setting the same movie again still
        // marks it dirty and requests a rebind.
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.movie);
        super.requestRebind();
    }
    @Override
    public void setIsMovie(@Nullable java.lang.Boolean IsMovie) {
        this.mIsMovie = IsMovie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMovie);
        super.requestRebind();
    }
    @Override
    public void setIsFavourite(@Nullable java.lang.Boolean IsFavourite) {
        this.mIsFavourite = IsFavourite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFavourite);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets its bit again and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.data.model.MovieData movie = mMovie;
        java.lang.Boolean isMovie = mIsMovie;
        java.lang.Boolean isFavourite = mIsFavourite;
        java.lang.String movieDurationString = null;
        java.lang.String movieName = null;
        java.lang.String movieLandscapeImage = null;
        int isMovieViewINVISIBLE = 0;
        boolean isMovieSafeUnboxIsMovie = false;

        // 0x9 is the movie bit 0x1 or the full-refresh bit 0x8; with a null movie the three
        // strings stay null, and the adapters below still receive those nulls instead of being
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (movie != null) {
                    // read movie.name
                    movieName = movie.getName();
                    // read movie.landscapeImage
                    movieLandscapeImage = movie.getLandscapeImage();
                    // read movie.duration
                    movieDurationString = movie.getDuration();
                }
        }
        // 0xa is the isMovie bit 0x2 or 0x8; safeUnbox turns a null isMovie into false, so, for
        // example, isMovie = null gives INVISIBLE for the play button and false for the download
        // button's isVisible call.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(isMovie)
                isMovieSafeUnboxIsMovie = androidx.databinding.ViewDataBinding.safeUnbox(isMovie);
            if((dirtyFlags & 0xaL) != 0) {
                if(isMovieSafeUnboxIsMovie) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !isMovie ? View.INVISIBLE : View.VISIBLE
                isMovieViewINVISIBLE = ((!isMovieSafeUnboxIsMovie) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0xc is the isFavourite bit 0x4 or 0x8; the boxed value, which may be null, goes to
        // setActivated unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            com.alralio.ou.adapter.BindingAdapter.setActivated(this.movieDetailAddButton, isFavourite);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.alralio.ou.adapter.BindingAdapter.isVisible(this.movieDetailDownloadButton, isMovieSafeUnboxIsMovie);
            // INVISIBLE keeps the play button's space in the layout, unlike GONE.
            this.movieDetailPlayButton.setVisibility(isMovieViewINVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.alralio.ou.adapter.BindingAdapter.setCaption(this.movieDetailDuration, movieDurationString, null);
            // The previous URL is read here, before it is replaced below, so setImageUrl receives
            // both the old and the new value.
            com.alralio.ou.adapter.BindingAdapter.setImageUrl(this.movieDetailImage, mOldMovieLandscapeImage, null, movieLandscapeImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieDetailName, movieName);
        }
        // Updated only when the movie could have changed, so a pass triggered by isFavourite alone
        // keeps the stored URL.
        if ((dirtyFlags & 0x9L) != 0) {
            mOldMovieLandscapeImage = movieLandscapeImage;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): isMovie
        flag 2 (0x4L): isFavourite
        flag 3 (0x8L): null
        flag 4 (0x10L): !isMovie ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): !isMovie ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
