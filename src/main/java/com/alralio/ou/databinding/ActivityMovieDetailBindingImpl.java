/*
 * Implements the movie detail binding by keeping a bit set, mDirtyFlags, of the inputs that
 * changed, then applying only the affected values in executeBindings. Setters and change callbacks
 * just set bits and request a rebind. executeBindings snapshots and clears the bits under the lock
 * before it reads the view model. Three LiveData sources of the view model are observed as local
 * fields 0 to 2: the movie data, the watch-later id and the state. The nested header and error
 * bindings are fields 3 and 4. The flag-mapping block at the end gives the meaning of each bit,
 * including the branch bits set during a pass.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel;

public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding {

    /**
     * Lists the included layouts for each parent slot. Slot 0, the root frame, includes the
     * loading layout at index 3 and the error layout at index 4. Slot 1, the toolbar layout,
     * includes the header layout at index 2. The 9 is the total number of slots in the bindings
     * array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {3, 4},
            new int[] {com.alralio.ou.R.layout.default_loading_layout,
                com.alralio.ou.R.layout.error_layout});
        sIncludes.setIncludes(1, 
            new String[] {"movie_detail_header_layout"},
            new int[] {2},
            new int[] {com.alralio.ou.R.layout.movie_detail_header_layout});
        // Views found only by id get the fixed slots 5 to 8, which the second constructor reads
        // back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieDetailAppBarLayout, 5);
        sViewsWithIds.put(R.id.movieDetailTabFrame, 6);
        sViewsWithIds.put(R.id.movieDetailTab, 7);
        sViewsWithIds.put(R.id.movieDetailPager, 8);
    }
    /**
     * Binding of the included loading layout at slot 3. The parent class has no public field for
     * it, so it is held here.
     */
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView0;
    private static final int INVALID_VALUE = -1;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this value
     * with 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 9-element array using sIncludes and sViewsWithIds. The 5
     * passed to super is the number of observed local fields, ids 0 to 4, that onFieldChange
     * handles.
     */
    public ActivityMovieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.alralio.ou.databinding.MovieDetailHeaderLayoutBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.mboundView0 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        // The frame and toolbar layout carry binding tags that are used while mapping. They are
        // cleared once mapped, and setRootTag ties root to this binding.
        this.movieDetailFrame.setTag(null);
        this.movieDetailToolbarLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 (flag 7, "null"). Every mask tested in executeBindings (0xc1, 0xc2, 0xc4,
        // 0xa0) contains 0x80, so this single bit forces all bindings to rerun, including the
        // one-time setIsHalf.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Nested bindings are invalidated as well, so a full rebind reaches into the header,
        // loading and error layouts.
        movieDetailHeaderFrame.invalidateAll();
        mboundView0.invalidateAll();
        movieDetailErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each nested binding in turn;
        // pending work in any of them makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (movieDetailHeaderFrame.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (movieDetailErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isMovie == variableId) {
            setIsMovie((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MovieDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMovie(@Nullable Boolean IsMovie) {
        this.mIsMovie = IsMovie;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xa0, so a new isMovie reruns just the header's
            // setIsMovie.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isMovie);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MovieDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of masks 0xc1, 0xc2 and 0xc4. A new view model therefore re-reads
            // all three LiveData sources and moves the observers onto the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        movieDetailHeaderFrame.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        movieDetailErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed field id to the handler that sets its dirty bit. A return of true tells the
     * base class that a rebind is needed. Ids 0 to 2 are the LiveData registered in
     * executeBindings; ids 3 and 4 are the header and error bindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMovieAboutData((androidx.lifecycle.LiveData<com.alralio.ou.data.model.MovieData>) object, fieldId);
            case 3 :
                return onChangeMovieDetailHeaderFrame((com.alralio.ou.databinding.MovieDetailHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWatchItLaterId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMovieDetailErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole value changed. Any other field id leaves the flags
     * alone and returns false. The handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelMovieAboutData(androidx.lifecycle.LiveData<com.alralio.ou.data.model.MovieData> ViewModelMovieAboutData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10 from the nested bindings appear in no mask that executeBindings tests.
     * They make hasPendingBindings report work but trigger no assignment; the nested bindings
     * still run through executeBindingsOn.
     */
    private boolean onChangeMovieDetailHeaderFrame(com.alralio.ou.databinding.MovieDetailHeaderLayoutBinding MovieDetailHeaderFrame, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWatchItLaterId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWatchItLaterId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMovieDetailErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding MovieDetailErrorLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMovie = mIsMovie;
        com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel viewModel = mViewModel;
        boolean isLoadingViewModelStateGetValueSTATELOADING = false;
        java.lang.Integer viewModelGetWatchItLaterId = null;
        boolean viewModelGetWatchItLaterIdGetValueInt0boolean0boolean1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWatchItLaterId = null;
        com.alralio.ou.data.model.MovieData viewModelMovieAboutDataGetValue = null;
        boolean isLoadingViewModelStateGetValueSTATELOADING1 = false;
        androidx.lifecycle.LiveData<com.alralio.ou.data.model.MovieData> viewModelMovieAboutData = null;
        boolean viewModelGetWatchItLaterIdGetValueInt0boolean0boolean11 = false;
        com.alralio.ou.data.network.STATE viewModelStateGetValue = null;
        boolean isLoadingViewModelStateGetValueSTATELOADING2 = false;
        boolean isNotSuccess = false;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelState1 = null;

        // 0xc7 covers the view model, its three LiveData bits and the initial flag. If none of
        // these is set, no view-model values are read at all.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movieAboutData
                        viewModelMovieAboutData = viewModel.getMovieAboutData();
                    }
                    // Moves the observer for slot 0 to the current LiveData, or drops it when that
                    // is null, so later value changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelMovieAboutData);


                    if (viewModelMovieAboutData != null) {
                        // read viewModel.movieAboutData.getValue()
                        viewModelMovieAboutDataGetValue = viewModelMovieAboutData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watchItLaterId
                        viewModelWatchItLaterId = viewModel.getWatchItLaterId();
                    }
                    updateLiveDataRegistration(1, viewModelWatchItLaterId);


                    // safeUnbox turns a null Integer into 0, so only an exact -1 counts as
                    // INVALID_VALUE. For example, -1 gives true and isFavourite false, while 42 or
                    // a missing value (unboxed as 0) gives isFavourite true.
                    if (viewModelWatchItLaterId != null) {
                        // read viewModel.watchItLaterId.getValue()
                        viewModelGetWatchItLaterId = viewModelWatchItLaterId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.watchItLaterId.getValue())
                    viewModelGetWatchItLaterIdGetValueInt0boolean0boolean1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetWatchItLaterId)) == (INVALID_VALUE);
                // Bits 0x800 and 0x400 record which side of the -1 test was taken. These bits
                // exist only in the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelGetWatchItLaterIdGetValueInt0boolean0boolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.watchItLaterId.getValue()) == (INVALID_VALUE))
                    viewModelGetWatchItLaterIdGetValueInt0boolean0boolean11 = !viewModelGetWatchItLaterIdGetValueInt0boolean0boolean1;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState1 = viewModel.getState();
                    }
                    // Slot 2 observes the state LiveData, so every state change lands in
                    // onFieldChange and sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelState1);


                    if (viewModelState1 != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState1.getValue();
                    }


                    // read (viewModel.state.getValue()) == (STATE.LOADING)
                    isLoadingViewModelStateGetValueSTATELOADING1 = (viewModelStateGetValue == (com.alralio.ou.data.network.STATE.LOADING));
                // 0x100 marks the LOADING case and 0x200 the case where state is not LOADING. Only
                // 0x200 lets the SUCCESS comparison below run.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isLoadingViewModelStateGetValueSTATELOADING1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.state.getValue()) != (STATE.LOADING)
                    isLoadingViewModelStateGetValueSTATELOADING2 = !isLoadingViewModelStateGetValueSTATELOADING1;
            }
        }

        // isNotSuccess stays false whenever the state is LOADING, because the comparison is
        // skipped in that case.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (viewModel.state.getValue()) != (STATE.SUCCESS)
                isNotSuccess = viewModelStateGetValue != com.alralio.ou.data.network.STATE.SUCCESS;
        }
        // The error layout is shown only when the state is neither LOADING nor SUCCESS. For
        // example, LOADING gives false and SUCCESS gives false. A null state, including the case
        // of no view model, is not LOADING and not SUCCESS, so it gives true.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read ((viewModel.state.getValue()) != (STATE.LOADING)) ? (viewModel.state.getValue()) != (STATE.SUCCESS) : false
                isLoadingViewModelStateGetValueSTATELOADING = isLoadingViewModelStateGetValueSTATELOADING2
                        ? isNotSuccess
                        : false;
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The loading layout is visible exactly when the state is LOADING. The error binding
            // also receives the raw state, which may be null.
            BindingAdapter.isVisible(this.mboundView0.getRoot(), isLoadingViewModelStateGetValueSTATELOADING1);
            BindingAdapter.isVisible(this.movieDetailErrorLayout.getRoot(), isLoadingViewModelStateGetValueSTATELOADING);
            this.movieDetailErrorLayout.setState(viewModelStateGetValue);
        }
        // Only invalidateAll sets 0x80, so setIsHalf(true) runs on the first pass and after later
        // full invalidations.
        if ((dirtyFlags & 0x80L) != 0) {

            this.movieDetailErrorLayout.setIsHalf(true);
        }
        // isFavourite is the negation of the -1 test, so it is true for any watch-later id other
        // than -1, including a null one.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.movieDetailHeaderFrame.setIsFavourite(viewModelGetWatchItLaterIdGetValueInt0boolean0boolean11);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.movieDetailHeaderFrame.setIsMovie(isMovie);
        }
        // Passes the current movie value, which is null when there is no view model or no data
        // yet.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.movieDetailHeaderFrame.setMovie(viewModelMovieAboutDataGetValue);
        }
        // Nested bindings execute after this binding has pushed values into them, so they show the
        // new values in the same pass.
        executeBindingsOn(movieDetailHeaderFrame);
        executeBindingsOn(mboundView0);
        executeBindingsOn(movieDetailErrorLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.movieAboutData
        flag 1 (0x2L): viewModel.watchItLaterId
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): movieDetailHeaderFrame
        flag 4 (0x10L): movieDetailErrorLayout
        flag 5 (0x20L): isMovie
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.state.getValue() == STATE.LOADING
        flag 9 (0x200L): viewModel.state.getValue() != STATE.LOADING
        flag 10 (0x400L): safeUnbox(viewModel.watchItLaterId.getValue()) != -1
        flag 11 (0x800L): safeUnbox(viewModel.watchItLaterId.getValue()) == -1
    flag mapping end*/
}
