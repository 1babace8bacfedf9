/*
 * Binds a movie detail view model to the episodes screen. The season state LiveData drives a
 * season error layout and the season content container. The episode state LiveData drives the
 * episode list, a loading layout and a second error layout. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock, re-reads only the state whose bits are set, and passes visibility flags on. The
 * three included layout bindings get the lifecycle owner, invalidation and pending checks from
 * this class, and their own bindings run last in each pass.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.network.STATE;

public class FragmentEpisodesBindingImpl extends FragmentEpisodesBinding  {

    /**
     * Static layout tables that mapBindings reads in the first constructor; they are filled once,
     * in the static block below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 season state changed, 0x2 episode state changed, 0x4 view model
     * replaced, 0x8 full invalidation; 0x10 to 0x80 are set only on the local copy inside
     * executeBindings. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    @NonNull
    public final android.widget.FrameLayout mboundView1;

    /**
     * Error layout for the season request, included in the frame at slot 1.
     */
    @Nullable
    public final com.alralio.ou.databinding.ErrorLayoutBinding mboundView11;

    @NonNull
    public final android.widget.LinearLayout mboundView2;

    @NonNull
    public final android.widget.FrameLayout mboundView3;

    /**
     * Loading and error layouts for the episode request, both included in the frame at slot 3.
     */
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView31;

    @Nullable
    public final com.alralio.ou.databinding.ErrorLayoutBinding mboundView32;
    static {
        // Nine slots in all: parent index 1 holds an error layout at slot 7, and parent index 3
        // holds a loading layout at slot 5 and an error layout at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"error_layout"},
            new int[] {7},
            new int[] {R.layout.error_layout});
        sIncludes.setIncludes(3, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {5, 6},
            new int[] {R.layout.default_loading_layout,
                R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The chip group has an id but no binding expression, so it is found by id and stored in
        // slot 8.
        sViewsWithIds.put(R.id.seasonChipGroup, 8);
    }

    public FragmentEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the second
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observable local fields: id 0 for the season state and
        // id 1 for the episode state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            );
        // Drops the marker tags that the layout carries so mapBindings can find these views.
        this.episodeMoviesRecycler.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        // Runs last, so every field it touches, including the included bindings, is already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x8 alone falls inside both the season mask
                // 0xd and the episode mask 0xe, so the next pass recomputes everything and also
                // reapplies the black background.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writers use; the included bindings are asked
            // afterwards, and any one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the variable id for viewModel; any other id is refused and false is
        // returned.
        if (BR.viewModel == variableId) {
            // A value of any other type fails the cast with ClassCastException.
            setViewModel((com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model makes executeBindings
            // fetch and re-register both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData observed inside the included layouts follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeasonState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeasonState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelSeasonState, int fieldId) {
        // Only a whole-object change (BR._all), the id a LiveData value update reports, marks the
        // season bit; any narrower field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelEpisodeState, int fieldId) {
        // Same rule as the season handler, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelSeasonState = null;
        com.alralio.ou.data.network.STATE viewModelSeasonStateGetValue = null;
        boolean viewModelSeasonStateGetValueStateNotLOADING = false;
        boolean viewModelSeasonStateGetValueStateSUCCESS = false;
        boolean seasonErrorVisible = false;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelEpisodeState = null;
        com.alralio.ou.data.network.STATE viewModelEpisodeStateGetValue = null;
        boolean viewModelEpisodeStateGetValueStateNotLOADING = false;
        boolean viewModelEpisodeStateGetValueStateSUCCESS = false;
        boolean viewModelEpisodeStateGetValueStateLOADING = false;
        boolean episodeErrorVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is season bit 0x1 plus the view model and invalidation bits; a pure episode
            // change (0x2) skips this block and leaves the season locals at their defaults.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seasonState
                        viewModelSeasonState = viewModel.getSeasonState();
                    }
                // Called even when the LiveData is null, so any observer left on a previous view
                // model's LiveData is dropped; local id 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelSeasonState);


                if (viewModelSeasonState != null) {
                    // read viewModel.seasonState.getValue()
                    viewModelSeasonStateGetValue = viewModelSeasonState.getValue();
                }


                // read viewModel.seasonState.getValue() != STATE.LOADING
                viewModelSeasonStateGetValueStateNotLOADING = (viewModelSeasonStateGetValue) != (STATE.LOADING);
                // read viewModel.seasonState.getValue() == STATE.SUCCESS
                viewModelSeasonStateGetValueStateSUCCESS = (viewModelSeasonStateGetValue) == (STATE.SUCCESS);
                if((dirtyFlags & 0xdL) != 0) {
                    // Records the outcome as extra bits on the local copy: 0x80 when the season is
                    // not loading, 0x40 when it is; only 0x80 lets seasonErrorVisible be computed
                    // below.
                    if(viewModelSeasonStateGetValueStateNotLOADING) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episodeState
                        viewModelEpisodeState = viewModel.getEpisodeState();
                    }
                // Same registration rule as the season state, using local id 1.
                updateLiveDataRegistration(1, viewModelEpisodeState);


                if (viewModelEpisodeState != null) {
                    // read viewModel.episodeState.getValue()
                    viewModelEpisodeStateGetValue = viewModelEpisodeState.getValue();
                }


                // read viewModel.episodeState.getValue() != STATE.LOADING
                viewModelEpisodeStateGetValueStateNotLOADING = (viewModelEpisodeStateGetValue) != (STATE.LOADING);
                // read viewModel.episodeState.getValue() == STATE.SUCCESS
                viewModelEpisodeStateGetValueStateSUCCESS = (viewModelEpisodeStateGetValue) == (STATE.SUCCESS);
                // read viewModel.episodeState.getValue() == STATE.LOADING
                viewModelEpisodeStateGetValueStateLOADING = (viewModelEpisodeStateGetValue) == (STATE.LOADING);
                if((dirtyFlags & 0xeL) != 0) {
                    // Episode outcome bits: 0x20 when not loading, 0x10 while loading.
                    if(viewModelEpisodeStateGetValueStateNotLOADING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Example: with no view model the value is null, which is neither LOADING nor SUCCESS, so
        // the episode error flag becomes true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !(viewModel.episodeState.getValue() == STATE.SUCCESS)
                episodeErrorVisible = (viewModelEpisodeStateGetValue) != (STATE.SUCCESS);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read !(viewModel.seasonState.getValue() == STATE.SUCCESS)
                seasonErrorVisible = (viewModelSeasonStateGetValue) != (STATE.SUCCESS);
        }
        // an error layout is shown only once loading has finished without success
        if ((dirtyFlags & 0xeL) == 0 || !viewModelEpisodeStateGetValueStateNotLOADING) {
            episodeErrorVisible = false;
        }
        // Also forces false when the season block did not run in this pass, because the season
        // locals then hold defaults rather than read values.
        if ((dirtyFlags & 0xdL) == 0 || !viewModelSeasonStateGetValueStateNotLOADING) {
            seasonErrorVisible = false;
        }

        // Episode views are updated only when an episode-related bit is set. The list receives
        // true on SUCCESS, the loading layout on LOADING and the error layout for any other value,
        // so exactly one receives true.
        if ((dirtyFlags & 0xe) != 0) {

            BindingAdapter.isVisible(this.episodeMoviesRecycler, viewModelEpisodeStateGetValueStateSUCCESS);
            BindingAdapter.isVisible(this.mboundView31.getRoot(), viewModelEpisodeStateGetValueStateLOADING);
            BindingAdapter.isVisible(this.mboundView32.getRoot(), episodeErrorVisible);
            // The error layout also gets the raw state value, null included.
            this.mboundView32.setState(viewModelEpisodeStateGetValue);
        }
        if ((dirtyFlags & 0xd) != 0) {

            BindingAdapter.isVisible(this.mboundView11.getRoot(), seasonErrorVisible);
            this.mboundView11.setState(viewModelSeasonStateGetValue);
            // The season container receives true only on SUCCESS, so while loading neither it nor
            // the season error layout receives true.
            BindingAdapter.isVisible(this.mboundView2, viewModelSeasonStateGetValueStateSUCCESS);
        }
        // Bit 0x8 is set only by invalidateAll, so the black background is pushed to the included
        // layouts once per full invalidation, not on each state change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setIsBackgroundBlack(true);
            this.mboundView31.setIsBackgroundBlack(true);
            this.mboundView32.setIsBackgroundBlack(true);
        }
        // Included bindings run after this class has set their variables, so they apply those
        // values in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView11);
    }
}
