/*
 * Binds a MovieDetailViewModel and a ChipItemClickListener onto the movie-detail layout: category
 * chips, a description, a publish date, and four RecyclerViews, each inside a container whose
 * visibility follows its data. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads the view model's
 * six LiveData fields, re-registers for their changes, and pushes the values to the views. Each
 * view update is gated by a mask made of its own source bit, the view-model bit 0x40 and the
 * invalidate-all bit 0x100. Every use of mDirtyFlags in this class is synchronized on the binding.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.BR;
import com.alralio.ou.data.model.CircleImageData;
import com.alralio.ou.data.model.response.MovieDetailResponse;

import java.util.List;

/**
 * The superclass constructor receives the four RecyclerViews and the ChipGroup. The m-prefixed
 * fields below hold the containers and text views that this class shows, hides or fills.
 */
public class FragmentAboutMovieBindingImpl extends FragmentAboutMovieBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no views looked up by id, so
        // mapBindings fills all 15 slots without them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // previously submitted lists, passed to the adapters for diffing
    public List<CircleImageData> mOldViewModelActorsGetValue;
    public List<CircleImageData> mOldViewModelCompaniesGetValue;
    public List<CircleImageData> mOldViewModelDirectorsGetValue;
    public List<MovieDetailResponse.MovieData.Trailer> mOldViewModelTrailersGetValue;
    /**
     * The root view of the layout, bindings[0].
     */
    @NonNull
    public final NestedScrollView mRootScrollView;
    @NonNull
    public final LinearLayout mDescriptionContainer;
    @NonNull
    public final LinearLayout mPublishedAtContainer;
    @NonNull
    public final MaterialTextView mPublishedAtText;
    @NonNull
    public final LinearLayout mCompanyContainer;
    @NonNull
    public final MaterialTextView mDescriptionText;
    @NonNull
    public final LinearLayout mCategoriesContainer;
    @NonNull
    public final LinearLayout mTrailerContainer;
    @NonNull
    public final LinearLayout mActorContainer;
    @NonNull
    public final LinearLayout mDirectorContainer;

    /**
     * Collects the layout's 15 bound views into an array indexed the way the second constructor
     * reads it. Slot 0 is the root NestedScrollView, 4 is the ChipGroup, and 6, 8, 10 and 14 are
     * the RecyclerViews.
     */
    public FragmentAboutMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentAboutMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of LiveData slots this binding can observe, local ids 0 to 5.
        // onFieldChange and updateLiveDataRegistration use the same ids.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each bound view's tag is cleared once its reference has been taken from bindings. After
        // that, the tag no longer marks the view for binding lookup.
        this.aboutActorsRecycler.setTag(null);
        this.aboutCategoriesChipGp.setTag(null);
        this.aboutDirectorsRecycler.setTag(null);
        this.aboutProdCompanyRecycler.setTag(null);
        this.aboutTrailerRecycler.setTag(null);
        this.mRootScrollView = (NestedScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mDescriptionContainer = (LinearLayout) bindings[1];
        this.mDescriptionContainer.setTag(null);
        this.mPublishedAtContainer = (LinearLayout) bindings[11];
        this.mPublishedAtContainer.setTag(null);
        this.mPublishedAtText = (MaterialTextView) bindings[12];
        this.mPublishedAtText.setTag(null);
        this.mCompanyContainer = (LinearLayout) bindings[13];
        this.mCompanyContainer.setTag(null);
        this.mDescriptionText = (MaterialTextView) bindings[2];
        this.mDescriptionText.setTag(null);
        this.mCategoriesContainer = (LinearLayout) bindings[3];
        this.mCategoriesContainer.setTag(null);
        this.mTrailerContainer = (LinearLayout) bindings[5];
        this.mTrailerContainer.setTag(null);
        this.mActorContainer = (LinearLayout) bindings[7];
        this.mActorContainer.setTag(null);
        this.mDirectorContainer = (LinearLayout) bindings[9];
        this.mDirectorContainer.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules the first full pass
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x100 instead of OR-ing into them. Every mask tested in
                // executeBindings contains 0x100, so the next pass recomputes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter, change callback or invalidateAll until executeBindings
        // zeroes the flags.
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
        // BR.viewModel and BR.chipItemClickListener are the ids of the viewModel and
        // chipItemClickListener variables. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // An object of the wrong type here throws ClassCastException rather than returning
            // false.
            setViewModel((com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel) variable);
        }
        else if (BR.chipItemClickListener == variableId) {
            setChipItemClickListener((com.alralio.ou.uty.ChipItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel ViewModel) {
        // Bit 0x40 is part of every view-update mask. A new view model therefore rebinds all views
        // and moves the six LiveData registrations onto its fields. A null model leaves every
        // value null and every visibility false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setChipItemClickListener(@Nullable com.alralio.ou.uty.ChipItemClickListener ChipItemClickListener) {
        // Bit 0x80 appears only in mask 0x1c1. A new listener re-reads categories and re-runs
        // setChips, but it leaves the categories container's visibility (mask 0x141) untouched.
        this.mChipItemClickListener = ChipItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.chipItemClickListener);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * categories, 1 movieData, 2 actors, 3 trailers, 4 companies, 5 directors. The method returns
     * true only when the change dirtied the binding, and false for any other slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.ChipData>>) object, fieldId);
            case 1 :
                return onChangeViewModelMovieData((androidx.lifecycle.LiveData<com.alralio.ou.data.model.response.MovieDetailResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelActors((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>>) object, fieldId);
            case 3 :
                return onChangeViewModelTrailers((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.response.MovieDetailResponse.MovieData.Trailer>>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanies((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>>) object, fieldId);
            case 5 :
                return onChangeViewModelDirectors((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.ChipData>> ViewModelCategories, int fieldId) {
        // fieldId BR._all means the whole LiveData value changed, and only that change dirties the
        // binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as categories. Bit 0x2 re-runs the description and publish-date block.
     */
    private boolean onChangeViewModelMovieData(androidx.lifecycle.LiveData<com.alralio.ou.data.model.response.MovieDetailResponse> ViewModelMovieData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-submits the actor list and recomputes its container's visibility.
     */
    private boolean onChangeViewModelActors(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>> ViewModelActors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the trailer list and its container.
     */
    private boolean onChangeViewModelTrailers(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.response.MovieDetailResponse.MovieData.Trailer>> ViewModelTrailers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the company list and its container.
     */
    private boolean onChangeViewModelCompanies(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>> ViewModelCompanies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the director list and its container.
     */
    private boolean onChangeViewModelDirectors(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>> ViewModelDirectors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and zeroed under the lock in one step. A change that arrives
        // while the views are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false. When the view model or one of its LiveData fields is
        // null, the adapters below receive null lists and false visibility.
        java.lang.String viewModelMovieDataMoviePublishedAt = null;
        androidx.lifecycle.LiveData<com.alralio.ou.data.model.response.MovieDetailResponse> viewModelMovieData = null;
        java.util.List<com.alralio.ou.data.model.response.MovieDetailResponse.MovieData.Trailer> viewModelTrailersGetValue = null;
        boolean viewModelMovieDataMovieDescriptionIsEmpty1 = false;
        // The view model and the listener are read once. A setter that runs mid-pass affects only
        // the next pass, through the new dirty bits it sets.
        com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel viewModel = mViewModel;
        java.util.List<com.alralio.ou.data.model.CircleImageData> viewModelCompaniesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>> viewModelDirectors = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.response.MovieDetailResponse.MovieData.Trailer>> viewModelTrailers = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>> viewModelCompanies = null;
        java.lang.String viewModelMovieDataMovieDescription = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.CircleImageData>> viewModelActors = null;
        boolean viewModelMovieDataMoviePublishedAtNotNull = false;
        java.util.List<com.alralio.ou.data.model.CircleImageData> viewModelActorsGetValue = null;
        boolean viewModelMovieDataMovieDescriptionIsEmpty = false;
        boolean viewModelMovieDataMovieDescriptionNotNull = false;
        com.alralio.ou.uty.ChipItemClickListener chipItemClickListener = mChipItemClickListener;
        java.util.List<com.alralio.ou.data.ChipData> viewModelCategoriesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.ChipData>> viewModelCategories = null;
        com.alralio.ou.data.model.response.MovieDetailResponse viewModelMovieDataGetValue = null;
        java.util.List<com.alralio.ou.data.model.CircleImageData> viewModelDirectorsGetValue = null;
        com.alralio.ou.data.model.response.MovieDetailResponse.MovieData viewModelMovieDataMovie = null;

        // Mask 0x1ff covers bits 0 to 8, every input flag. Bits 0x200 and 0x400 are only ever
        // added to the local copy further down.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x1c1 = 0x100 | 0x80 | 0x40 | 0x1. Categories are re-read after invalidateAll,
            // a new listener, a new view model or a categories change. The listener bit is here
            // because setChips needs the listener.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categories
                        viewModelCategories = viewModel.getCategories();
                    }
                    // Points slot 0 at the current LiveData, which is null when there is no view
                    // model. Later value changes then arrive as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelCategories);


                    if (viewModelCategories != null) {
                        // read viewModel.categories.getValue()
                        viewModelCategoriesGetValue = viewModelCategories.getValue();
                    }
            }
            // Mask 0x142 = 0x100 | 0x40 | 0x2 (invalidate-all, view model, movieData).
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movieData
                        viewModelMovieData = viewModel.getMovieData();
                    }
                    updateLiveDataRegistration(1, viewModelMovieData);


                    if (viewModelMovieData != null) {
                        // read viewModel.movieData.getValue()
                        viewModelMovieDataGetValue = viewModelMovieData.getValue();
                    }


                    // Each step of the movieData.getValue().movie chain is null-checked. Any
                    // missing link leaves publishedAt and description null.
                    if (viewModelMovieDataGetValue != null) {
                        // read viewModel.movieData.getValue().movie
                        viewModelMovieDataMovie = viewModelMovieDataGetValue.getMovie();
                    }


                    if (viewModelMovieDataMovie != null) {
                        // read viewModel.movieData.getValue().movie.publishedAt
                        viewModelMovieDataMoviePublishedAt = viewModelMovieDataMovie.getPublishedAt();
                        // read viewModel.movieData.getValue().movie.description
                        viewModelMovieDataMovieDescription = viewModelMovieDataMovie.getDescription();
                    }


                    // read viewModel.movieData.getValue().movie.publishedAt != null
                    viewModelMovieDataMoviePublishedAtNotNull = (viewModelMovieDataMoviePublishedAt) != (null);
                    // read viewModel.movieData.getValue().movie.description != null
                    viewModelMovieDataMovieDescriptionNotNull = (viewModelMovieDataMovieDescription) != (null);
                // Records which description case applies as 0x400 (non-null) or 0x200 (null).
                // These bits go only into the local dirtyFlags and never into mDirtyFlags.
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelMovieDataMovieDescriptionNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The list masks follow one pattern, 0x100 | 0x40 | own bit: 0x144 actors, 0x148
            // trailers, 0x150 companies, 0x160 directors.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actors
                        viewModelActors = viewModel.getActors();
                    }
                    updateLiveDataRegistration(2, viewModelActors);


                    if (viewModelActors != null) {
                        // read viewModel.actors.getValue()
                        viewModelActorsGetValue = viewModelActors.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trailers
                        viewModelTrailers = viewModel.getTrailers();
                    }
                    updateLiveDataRegistration(3, viewModelTrailers);


                    if (viewModelTrailers != null) {
                        // read viewModel.trailers.getValue()
                        viewModelTrailersGetValue = viewModelTrailers.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companies
                        viewModelCompanies = viewModel.getCompanies();
                    }
                    updateLiveDataRegistration(4, viewModelCompanies);


                    if (viewModelCompanies != null) {
                        // read viewModel.companies.getValue()
                        viewModelCompaniesGetValue = viewModelCompanies.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directors
                        viewModelDirectors = viewModel.getDirectors();
                    }
                    updateLiveDataRegistration(5, viewModelDirectors);


                    if (viewModelDirectors != null) {
                        // read viewModel.directors.getValue()
                        viewModelDirectorsGetValue = viewModelDirectors.getValue();
                    }
            }
        }

        // Bit 0x400 is set only when this pass found a non-null description, so isEmpty() is never
        // called on null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelMovieDataMovieDescription != null) {
                    // read viewModel.movieData.getValue().movie.description.isEmpty()
                    viewModelMovieDataMovieDescriptionIsEmpty = viewModelMovieDataMovieDescription.isEmpty();
                }
                // read !(viewModel.movieData.getValue().movie.description.isEmpty())
                viewModelMovieDataMovieDescriptionIsEmpty1 = !viewModelMovieDataMovieDescriptionIsEmpty;
        }
        // the description block is only shown for a non-null, non-empty description
        if ((dirtyFlags & 0x142L) == 0 || !viewModelMovieDataMovieDescriptionNotNull) {
                // Example: a description of "" gives NotNull true, so bit 0x400 is set, isEmpty is
                // true, and the result stays false, hiding the container. A description of "Plot"
                // gives true.
                viewModelMovieDataMovieDescriptionIsEmpty1 = false;
        }

        if ((dirtyFlags & 0x144L) != 0) {

            // The adapter receives the list from the previous pass as well as the new one. The
            // container is then shown or hidden according to the new list.
            com.alralio.ou.adapter.BindingAdapter.setSubmitList(this.aboutActorsRecycler, mOldViewModelActorsGetValue, viewModelActorsGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisibleWithList(this.mActorContainer, viewModelActorsGetValue);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // The chips are rebuilt with the current listener, which may be null.
            com.alralio.ou.adapter.BindingAdapter.setChips(this.aboutCategoriesChipGp, viewModelCategoriesGetValue, chipItemClickListener);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            com.alralio.ou.adapter.BindingAdapter.setSubmitList(this.aboutDirectorsRecycler, mOldViewModelDirectorsGetValue, viewModelDirectorsGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisibleWithList(this.mDirectorContainer, viewModelDirectorsGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.alralio.ou.adapter.BindingAdapter.setSubmitList(this.aboutProdCompanyRecycler, mOldViewModelCompaniesGetValue, viewModelCompaniesGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisibleWithList(this.mCompanyContainer, viewModelCompaniesGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.alralio.ou.adapter.BindingAdapter.setSubmitList(this.aboutTrailerRecycler, mOldViewModelTrailersGetValue, viewModelTrailersGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisibleWithList(this.mTrailerContainer, viewModelTrailersGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Both containers and both texts are updated together. The publish-date container is
            // shown exactly when publishedAt is non-null.
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mDescriptionContainer, viewModelMovieDataMovieDescriptionIsEmpty1);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mPublishedAtContainer, viewModelMovieDataMoviePublishedAtNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublishedAtText, viewModelMovieDataMoviePublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, viewModelMovieDataMovieDescription);
        }
        // Mask 0x141 leaves out 0x80, because the container's visibility depends only on the
        // categories list and not on the listener.
        if ((dirtyFlags & 0x141L) != 0) {

            com.alralio.ou.adapter.BindingAdapter.isVisibleWithList(this.mCategoriesContainer, viewModelCategoriesGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The previous lists are updated only after every setSubmitList call. That way, each
            // call above receives the list from the previous pass and not this one.
            this.mOldViewModelActorsGetValue = viewModelActorsGetValue;
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mOldViewModelDirectorsGetValue = viewModelDirectorsGetValue;
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mOldViewModelCompaniesGetValue = viewModelCompaniesGetValue;
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mOldViewModelTrailersGetValue = viewModelTrailersGetValue;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel.movieData
        flag 2 (0x4L): viewModel.actors
        flag 3 (0x8L): viewModel.trailers
        flag 4 (0x10L): viewModel.companies
        flag 5 (0x20L): viewModel.directors
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): chipItemClickListener
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.movieData.getValue().movie.description == null
        flag 10 (0x400L): viewModel.movieData.getValue().movie.description != null
    flag mapping end*/
}
