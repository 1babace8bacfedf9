/*
 * Binds the similar movies layout to a MovieDetailViewModel. similarMovieState decides whether the
 * error include or the similar movies RecyclerView is shown, and similarMovies is passed to that
 * RecyclerView as a new list. Setting the view model or a change in either LiveData marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes those bits and updates just the
 * views they cover. The error include shares this binding's lifecycle owner and invalidation, and
 * it is executed at the end of every pass.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;

public class FragmentSimilarMovieBindingImpl extends FragmentSimilarMovieBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the NestedScrollView root, 1 the FrameLayout holding the error include in
        // slot 3, 2 the RecyclerView, and 4 the ad view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"error_layout"},
            new int[] {3},
            new int[] {com.alralio.ou.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alralio.ou.R.id.similarAdView, 4);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final com.alralio.ou.databinding.ErrorLayoutBinding mboundView11;
    // values
    public java.util.List<com.alralio.ou.data.model.MovieData> mOldViewModelSimilarMoviesGetValue;
    // one bit per pending change; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;

    public FragmentSimilarMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array from tags, the include table and the id table
        // before the three-argument constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSimilarMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 similarMovieState and 1 similarMovies, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[3];
        // Registers the error include's binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.similarMoviesRecycler.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, including the one-time background setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches the state mask 0xd, the list mask 0xe and the background
                // test, so a full invalidate redoes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the viewModel variable id; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData fields. It leaves the background bit untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the error include's LiveData observers share this lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs in one dirty bit, 0x1 for the state and 0x2 for the list. It returns
        // true only when fieldId is BR._all; other field ids leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSimilarMovieState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
            case 1 :
                return onChangeViewModelSimilarMovies((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.MovieData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSimilarMovieState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelSimilarMovieState, int fieldId)
     {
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
    private boolean onChangeViewModelSimilarMovies(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.MovieData>> ViewModelSimilarMovies, int fieldId)
     {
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

    /**
     * Dirty bits: 0x1 state LiveData, 0x2 list LiveData, 0x4 view model set, 0x8 full invalidate.
     * Bits 0x10 and 0x20 are added here to record whether the state was LOADING.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits rather
        // than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelSimilarMovieState = null;
        com.alralio.ou.data.network.STATE viewModelSimilarMovieStateGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.MovieData>> viewModelSimilarMovies = null;
        java.util.List<com.alralio.ou.data.model.MovieData> viewModelSimilarMoviesGetValue = null;
        boolean viewModelSimilarMovieStateGetValueNotLoading = false;
        boolean viewModelSimilarMovieStateGetValueSuccess = false;
        com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.similarMovieState
                            viewModelSimilarMovieState = viewModel.getSimilarMovieState();
                        }
                        // Moves observer slot 0 to the current state LiveData, or drops it when
                        // the view model or LiveData is null.
                        updateLiveDataRegistration(0, viewModelSimilarMovieState);


                        if (viewModelSimilarMovieState != null) {
                            // read viewModel.similarMovieState.getValue()
                            viewModelSimilarMovieStateGetValue = viewModelSimilarMovieState.getValue();
                        }
                        // read (viewModel.similarMovieState.getValue()) != (com.alralio.ou.data.network.STATE.LOADING)
                        viewModelSimilarMovieStateGetValueNotLoading = (viewModelSimilarMovieStateGetValue) != (com.alralio.ou.data.network.STATE.LOADING);
                        // read (viewModel.similarMovieState.getValue()) == (com.alralio.ou.data.network.STATE.SUCCESS)
                        viewModelSimilarMovieStateGetValueSuccess = (viewModelSimilarMovieStateGetValue) == (com.alralio.ou.data.network.STATE.SUCCESS);
                        // Picks the branch bit, so the not-SUCCESS test below runs only for a
                        // state that is not LOADING.
                        if(viewModelSimilarMovieStateGetValueNotLoading) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.similarMovies
                            viewModelSimilarMovies = viewModel.getSimilarMovies();
                        }
                        updateLiveDataRegistration(1, viewModelSimilarMovies);


                        if (viewModelSimilarMovies != null) {
                            // read viewModel.similarMovies.getValue()
                            viewModelSimilarMoviesGetValue = viewModelSimilarMovies.getValue();
                        }
                }
        }
        // batch finished
        boolean viewModelSimilarMovieStateGetValueNotSuccess = false;
        if ((dirtyFlags & 0x20L) != 0) {
                // read (viewModel.similarMovieState.getValue()) != (com.alralio.ou.data.network.STATE.SUCCESS)
                viewModelSimilarMovieStateGetValueNotSuccess = (viewModelSimilarMovieStateGetValue != (com.alralio.ou.data.network.STATE.SUCCESS));
        }

        // The error include is visible only when the state is neither LOADING nor SUCCESS. LOADING
        // makes this false and success false, so both the error include and the RecyclerView are
        // hidden. SUCCESS shows only the RecyclerView, and a null state value shows only the error
        // include.
        boolean viewModelSimilarMovieStateGetValueNotLoadingNotSuccess = false;
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModelSimilarMovieStateGetValueNotLoading) {
                viewModelSimilarMovieStateGetValueNotLoadingNotSuccess = viewModelSimilarMovieStateGetValueNotSuccess;
            }
            else {
                viewModelSimilarMovieStateGetValueNotLoadingNotSuccess = false;
            }
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mboundView11.getRoot(), viewModelSimilarMovieStateGetValueNotLoadingNotSuccess);
            // The raw state value, possibly null, is also handed to the error include for its own
            // bindings.
            this.mboundView11.setState(viewModelSimilarMovieStateGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.similarMoviesRecycler, viewModelSimilarMovieStateGetValueSuccess);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only invalidateAll sets bit 0x8, so the black background is applied on a full rebind
            // and not on later state or list changes.
            this.mboundView11.setIsBackgroundBlack(true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The previous list goes in alongside the new one, so this call must run before the
            // stored old list is overwritten below.
            com.alralio.ou.adapter.BindingAdapter.setSubmitList(this.similarMoviesRecycler, mOldViewModelSimilarMoviesGetValue, viewModelSimilarMoviesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mOldViewModelSimilarMoviesGetValue = viewModelSimilarMoviesGetValue;
        }
        // The error include executes its own pending bindings after receiving the new state.
        executeBindingsOn(mboundView11);
    }
}
