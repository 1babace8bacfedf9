/*
 * Binds the live screen's view model to its views. A single state LiveData decides whether the
 * list, the loading layout or the error layout is marked visible, and the toolbar title comes from
 * a string resource. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock, re-reads the state when a
 * relevant bit is set and updates visibility. The toolbar, loading and error layouts are included
 * bindings, so the lifecycle owner, invalidation and pending checks are passed on to them, and
 * their own bindings run at the end of each pass.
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

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 error layout binding changed, 0x2 toolbar binding changed, 0x4 state LiveData
     * changed, 0x8 view model replaced, 0x10 full invalidation; 0x20 and 0x40 exist only on the
     * local copy in executeBindings. -1 keeps everything dirty until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;

    @NonNull
    public final android.widget.FrameLayout mboundView2;

    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView21;
    static {
        // Eight slots in all: parent index 1, the app bar, holds the toolbar include at slot 4,
        // and parent index 2, a frame, holds the loading include at slot 5 and the error include
        // at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.main_toolbar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {5, 6},
            new int[] {R.layout.default_loading_layout,
                R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has only an id, so it is found by id and stored in slot 7.
        sViewsWithIds.put(R.id.liveListItemRefreshLayout, 7);
    }

    public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches ids 0 to 2 in onFieldChange; the included bindings and views
        // are passed up from their slots.
        super(bindingComponent, root, 3
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[4]
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.liveListItemRecycler.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x1cL mask and is the only bit that sets the toolbar title,
                // so a full invalidation both reloads the state and reapplies the title.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so each must be invalidated one by one.
        liveBar.invalidateAll();
        mboundView21.invalidateAll();
        liveListItemErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (liveListItemErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alralio.ou.viewmodel.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alralio.ou.viewmodel.live.LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in the 0x1cL mask, so a new model makes the next pass fetch and
            // re-register the state LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        liveListItemErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 only set bits 0x1 and 0x2, which no update in executeBindings tests, so for
        // them a pass just runs the included bindings; id 2 sets the state bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveListItemErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLiveBar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveListItemErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding LiveListItemErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBar(com.alralio.ou.databinding.MainToolbarLayoutBinding LiveBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelState, int fieldId) {
        // Only BR._all, the id a LiveData update reports, counts; other ids return false and
        // change nothing.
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
        // Taking and zeroing the bits in one locked step means a change that arrives mid-pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.viewmodel.live.LiveViewModel viewModel = mViewModel;
        boolean errorLayoutVisible = false;
        boolean stateLOADING = false;
        boolean stateSUCCESS = false;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelState = null;
        com.alralio.ou.data.network.STATE viewModelStateGetValue = null;

        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called with null too, which drops any observer on a previous model's LiveData;
                // id 2 must match case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == STATE.LOADING
                stateLOADING = viewModelStateGetValue == STATE.LOADING;
                // read viewModel.state.getValue() == STATE.SUCCESS
                stateSUCCESS = viewModelStateGetValue == STATE.SUCCESS;
            if((dirtyFlags & 0x1cL) != 0) {
                // Extra local bits: 0x20 while loading, 0x40 otherwise; only 0x40 lets the error
                // flag be computed below.
                if(stateLOADING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a null value, from no model or no value yet, is not LOADING, so 0x40 is set,
        // and because it is not SUCCESS the error flag becomes true.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !(viewModel.state.getValue() == STATE.SUCCESS)
                errorLayoutVisible = viewModelStateGetValue != STATE.SUCCESS;
        }
        // the error layout is shown only once loading has finished without success
        if ((dirtyFlags & 0x1cL) == 0 || stateLOADING) {
            errorLayoutVisible = false;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // The title is read from resources only on full invalidation, because no view model
            // data feeds it.
            this.liveBar.setTitle(getRoot().getResources().getString(R.string.live));
        }
        // For any one value, exactly one of the error layout (neither LOADING nor SUCCESS), the
        // list (SUCCESS) and the loading layout (LOADING) receives true; the error layout also
        // gets the raw state.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapter.isVisible(this.liveListItemErrorLayout.getRoot(), errorLayoutVisible);
            this.liveListItemErrorLayout.setState(viewModelStateGetValue);
            BindingAdapter.isVisible(this.liveListItemRecycler, stateSUCCESS);
            BindingAdapter.isVisible(this.mboundView21.getRoot(), stateLOADING);
        }
        // Included bindings run after their variables were set here, so the title and state apply
        // in the same pass.
        executeBindingsOn(liveBar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(liveListItemErrorLayout);
    }
}
