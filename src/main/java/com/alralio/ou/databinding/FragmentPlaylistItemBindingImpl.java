/*
 * Concrete playlist-item binding: the view model's state LiveData decides whether the loading
 * layout, the error layout or the list is shown. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the flags, reads
 * viewModel.getState().getValue(), sets the visibility of the three areas and then runs the two
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to both
 * included bindings so they stay in step with this one.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class FragmentPlaylistItemBindingImpl extends FragmentPlaylistItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes default_loading_layout in slot 2 and error_layout in slot 3.
        // The RecyclerView takes slot 1 without an id entry, and the refresh layout is slot 4,
        // five slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {2, 3},
            new int[] {R.layout.default_loading_layout,
                R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playlistItemRefreshLayout, 4);
    }
    /**
     * Bits: 0x1 error layout binding changed, 0x2 state LiveData value changed, 0x4 view model
     * replaced, 0x8 full invalidate. 0x10 and 0x20 are used only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView01;

    public FragmentPlaylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the error layout binding and slot 1 is the state
        // LiveData. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.playlistItemRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xe mask, so the next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        playlistItemErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included binding is dirty, even when this binding's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (playlistItemErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id BR.viewModel is the viewModel variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alralio.ou.viewmodel.home.play_list.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alralio.ou.viewmodel.home.play_list.PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xe mask, so the next pass re-reads state from the new model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        playlistItemErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values are the slots passed to the update*Registration calls.
        switch (localFieldId) {
            case 0 :
                return onChangePlaylistItemErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaylistItemErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding PlaylistItemErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is outside the 0xe mask, so this bit alone changes no views here, though
                    // it still counts as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id BR._all means the LiveData value changed; any other id is ignored.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelState, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits and requests another pass, and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.viewmodel.home.play_list.PlaylistViewModel viewModel = mViewModel;
        com.alralio.ou.data.network.STATE viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelState = null;
        boolean viewModelStateGetValueTypeLOADING = false;
        boolean viewModelStateGetValueTypeSUCCESS = false;
        boolean viewModelStateGetValueNotLOADING = false;
        boolean errorLayoutVisible = false;

        // 0xe combines 0x2, 0x4 and 0x8: a state change, a model change or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Rebinds observer slot 1 to the current LiveData, so later value changes reach
                // onChangeViewModelState. With a null view model, nothing is observed.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // equals on a constant handles a null value. A null state gives false for LOADING
                // and SUCCESS, and therefore true for "not loading".
                viewModelStateGetValueTypeLOADING = com.alralio.ou.data.network.STATE.LOADING.equals(viewModelStateGetValue);
                viewModelStateGetValueTypeSUCCESS = com.alralio.ou.data.network.STATE.SUCCESS.equals(viewModelStateGetValue);
                viewModelStateGetValueNotLOADING = !viewModelStateGetValueTypeLOADING;
            // Records the loading branch in the local copy: 0x20 for "not loading" and 0x10 for
            // "loading". The next check relies on this.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateGetValueNotLOADING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the error layout is shown only when the state is neither loading nor success
        if ((dirtyFlags & 0xeL) != 0 && viewModelStateGetValueNotLOADING) {
            // Example: a null state gives notLoading true, 0x20 set and success false, so the
            // error layout is shown. A SUCCESS state gives false here.
            errorLayoutVisible = (dirtyFlags & 0x20L) != 0 && !viewModelStateGetValueTypeSUCCESS;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // For LOADING only the loading layout is shown; for SUCCESS only the list. Any other
            // value, including null, shows only the error layout, and that value is passed to it.
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mboundView01.getRoot(), viewModelStateGetValueTypeLOADING);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.playlistItemErrorLayout.getRoot(), errorLayoutVisible);
            this.playlistItemErrorLayout.setState(viewModelStateGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.playlistItemRecycler, viewModelStateGetValueTypeSUCCESS);
        }
        // Runs every pass, whatever the flags, so pending changes inside the included layouts are
        // applied together with this binding.
        executeBindingsOn(mboundView01);
        executeBindingsOn(playlistItemErrorLayout);
    }
}
