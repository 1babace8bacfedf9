/*
 * Binds the favourite screen to a FavouriteViewModel. The value of the view model's state LiveData
 * decides which one of the error layout, the recycler and the loading layout is visible, and the
 * toolbar gets a fixed title. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, recomputes only the views they cover
 * and then flushes the three included child bindings. Construction maps the inflated views into a
 * seven-slot array, passes the typed slots to the superclass and ends with invalidateAll, so the
 * first pass writes every view.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class ActivityFavouriteBindingImpl extends ActivityFavouriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, app bar 1, frame 2, recycler 3, and the included toolbar, loading
        // and error layouts at 4, 5 and 6; the count passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside view index 1 (the app bar) and its binding lands
        // in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {4},
            new int[] {com.alralio.ou.R.layout.main_toolbar_layout});
        // The loading and error layouts are both included inside the frame at index 2, in slots 5
        // and 6.
        sIncludes.setIncludes(2, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {5, 6},
            new int[] {com.alralio.ou.R.layout.default_loading_layout,
                com.alralio.ou.R.layout.error_layout});
        // Left null, so views are resolved only through binding tags and the includes declared
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    /**
     * The loading binding from slot 5 has no superclass field, so it is kept here and registered
     * as a contained binding in the constructor.
     */
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView21;

    public ActivityFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching ids 0 to 2 dispatched in onFieldChange: the
        // state LiveData, the toolbar and the error layout.
        super(bindingComponent, root, 3
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[4]
            );
        // Tags used by mapBindings to find views are cleared once each view is stored in its
        // field.
        this.favouriteRecycler.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside the 0x19 mask that executeBindings
                // tests, so a full invalidation also re-reads the state and re-applies all
                // visibilities, not just the title.
                mDirtyFlags = 0x10L;
        }
        favouriteToolbar.invalidateAll();
        mboundView21.invalidateAll();
        favouriteErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in turn; the first pending one ends the
            // search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favouriteToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (favouriteErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the viewModel variable. Any other id is rejected with
        // false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value for this id is not a
            // FavouriteViewModel; null is accepted.
            setViewModel((com.alralio.ou.viewmodel.favourite.FavouriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alralio.ou.viewmodel.favourite.FavouriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the 0x19 mask, so the next pass calls getState again and re-registers
            // the LiveData in slot 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        favouriteToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        favouriteErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, which tells the framework no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
            case 1 :
                return onChangeFavouriteToolbar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeFavouriteErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelState, int fieldId) {
        // Field id BR._all means the whole observable changed. Other property ids are ignored and
        // the rebind is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside the 0x19 mask, so a new state value re-runs the visibility
                    // logic on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteToolbar(com.alralio.ou.databinding.MainToolbarLayoutBinding FavouriteToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding FavouriteErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.viewmodel.favourite.FavouriteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelState = null;
        com.alralio.ou.data.network.STATE viewModelStateValue = null;
        boolean viewModelStateEqualsStateLOADING = false;
        boolean viewModelStateEqualsStateSUCCESS = false;
        boolean viewModelStateNotEqualsStateLOADING = false;
        boolean viewModelStateNotEqualsStateSUCCESS = false;
        boolean favouriteErrorLayoutVisible = false;

        // 0x19 combines state (0x1), viewModel (0x8) and full invalidation (0x10); any of them
        // forces the state to be re-read.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Runs even when viewModelState is null, so slot 0 always follows the current view
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelState);


                // With a null LiveData or a null value, both equality tests are false and both
                // inequality tests are true.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
                // read viewModel.state == STATE.LOADING
                viewModelStateEqualsStateLOADING = (viewModelStateValue) == (com.alralio.ou.data.network.STATE.LOADING);
                // read viewModel.state == STATE.SUCCESS
                viewModelStateEqualsStateSUCCESS = (viewModelStateValue) == (com.alralio.ou.data.network.STATE.SUCCESS);
                // read !(viewModel.state == STATE.LOADING)
                viewModelStateNotEqualsStateLOADING = (viewModelStateValue) != (com.alralio.ou.data.network.STATE.LOADING);
            if((dirtyFlags & 0x19L) != 0) {
                // Bits 0x40 and 0x20 record which branch of the ternary applies, so the SUCCESS
                // comparison below runs only when the state is not LOADING.
                if(viewModelStateNotEqualsStateLOADING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read !(viewModel.state == STATE.SUCCESS)
                viewModelStateNotEqualsStateSUCCESS = (viewModelStateValue) != (com.alralio.ou.data.network.STATE.SUCCESS);
        }

        if ((dirtyFlags & 0x19L) != 0) {

                // read !(viewModel.state == STATE.LOADING) ? !(viewModel.state == STATE.SUCCESS) : false
                favouriteErrorLayoutVisible = ((viewModelStateNotEqualsStateLOADING) ? (viewModelStateNotEqualsStateSUCCESS) : (false));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Result: LOADING shows only the loading layout, SUCCESS shows only the recycler, and
            // null or any other value shows only the error layout.
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.favouriteErrorLayout.getRoot(), favouriteErrorLayoutVisible);
            // The error layout also receives the raw state, null included.
            this.favouriteErrorLayout.setState(viewModelStateValue);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.favouriteRecycler, viewModelStateEqualsStateSUCCESS);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mboundView21.getRoot(), viewModelStateEqualsStateLOADING);
        }
        // The title is a fixed string resource, so it is written only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.favouriteToolbar.setTitle(getRoot().getResources().getString(R.string.favourite));
        }
        // Children are flushed on every pass, even when no own bit was set, so their pending
        // changes apply together with the parent's.
        ViewDataBinding.executeBindingsOn(favouriteToolbar);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(favouriteErrorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): favouriteToolbar
        flag 2 (0x4L): favouriteErrorLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !(viewModel.state == STATE.LOADING) ? !(viewModel.state == STATE.SUCCESS) : false, false branch
        flag 6 (0x40L): !(viewModel.state == STATE.LOADING) ? !(viewModel.state == STATE.SUCCESS) : false, true branch
    flag mapping end*/
}
