package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alralio.ou.BR;
import com.alralio.ou.R;

/**
 * Home screen: passes the home tab logo to the toolbar and shows the error layout in place of the
 * pager when loading the categories failed or found none. The pager stays visible while loading,
 * because its first page is what reports the load as done.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 toolbar include, 2 error include, 3 pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The three arrays line up by index: home_tool_bar_layout goes in slot 1 and error_layout
        // in slot 2, both inside root slot 0. The constructor casts bindings[1] and bindings[2] to
        // match this order.
        sIncludes.setIncludes(0, 
            new String[] {"home_tool_bar_layout", "error_layout"},
            new int[] {1, 2},
            new int[] {R.layout.home_tool_bar_layout,
                R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by id, not by tag, and goes in slot 3, which the constructor reads as
        // bindings[3].
        sViewsWithIds.put(R.id.homePlaylistViewPager, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover the highest slot index used above, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the error include, 1 the toolbar include, 2 the view model's state
        // LiveData.
        super(bindingComponent, root, 3
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.alralio.ou.databinding.HomeToolBarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root, so the view no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass finds every field assigned and every view mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 forces a full rebind of the logo and the state.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, and executeBindingsOn rebinds them in the same
        // pass as this binding.
        homeToolbar.invalidateAll();
        homePlaylistErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both here and in either include, so the method returns true if any
        // of the three has something to bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (homePlaylistErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not taken. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // BR.homeTabImageUrl, BR.viewModel
        if (BR.homeTabImageUrl == variableId) {
            setHomeTabImageUrl((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alralio.ou.viewmodel.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeTabImageUrl(@Nullable String HomeTabImageUrl) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mHomeTabImageUrl = HomeTabImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeTabImageUrl);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alralio.ou.viewmodel.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed so the next pass registers its state LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding, so LiveData inside them follows the
        // same lifecycle.
        homeToolbar.setLifecycleOwner(lifecycleOwner);
        homePlaylistErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the local field ids used at registration. Case 2 matches
        // updateLiveDataRegistration(2, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHomePlaylistErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((com.alralio.ou.databinding.HomeToolBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePlaylistErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding HomePlaylistErrorLayout, int fieldId) {
        // The 0x1 bit is in no mask in executeBindings. It only makes a pass run, and that pass
        // reaches the include through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.alralio.ou.databinding.HomeToolBarLayoutBinding HomeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks the next pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeTabImageUrl = mHomeTabImageUrl;
        com.alralio.ou.viewmodel.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelState = null;
        com.alralio.ou.data.network.STATE viewModelStateGetValue = null;
        boolean errorLayoutVisible = false;

        // 0x34 covers the state, view model and full-rebind bits.
        if ((dirtyFlags & 0x34L) != 0) {

                // A null model leaves the state null, which keeps the error layout hidden and the
                // pager shown.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the current LiveData, or none when the model is null, so later value
                // changes come back through onFieldChange.
                updateLiveDataRegistration(2, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
                // No state yet means nothing has failed, so the error layout stays hidden.
                errorLayoutVisible = viewModelStateGetValue != null
                        && !com.alralio.ou.data.network.STATE.LOADING.equals(viewModelStateGetValue)
                        && !com.alralio.ou.data.network.STATE.SUCCESS.equals(viewModelStateGetValue);
        }
        // 0x28 is the logo bit 0x8 or the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            // The logo is not shown here; it is forwarded to the toolbar include, which binds it.
            this.homeToolbar.setHomeTabImageUrl(homeTabImageUrl);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The error layout and the pager always get opposite visibility from the same flag, so
            // exactly one of them is shown.
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.homePlaylistErrorLayout.getRoot(), errorLayoutVisible);
            this.homePlaylistErrorLayout.setState(viewModelStateGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.homePlaylistViewPager, !errorLayoutVisible);
        }
        // Runs after the include variables above are set, so the includes bind the new values in
        // this pass.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(homePlaylistErrorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePlaylistErrorLayout
        flag 1 (0x2L): homeToolbar
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): homeTabImageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
