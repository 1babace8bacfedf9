/*
 * Binds the search screen layout to a SearchViewModel. The state LiveData decides which of three
 * views is visible: the loading include, the error include or the search results RecyclerView. The
 * items LiveData is handed to that RecyclerView as a new list. Setting the view model, a change in
 * either observed LiveData, or invalidateAll marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. The two
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 the CoordinatorLayout root, 1 the FrameLayout, 2 the search
        // results RecyclerView, 3 and 4 the loading and error includes, and 5 to 7 the views found
        // by id. Both includes are declared as children of slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {3, 4},
            new int[] {com.alralio.ou.R.layout.default_loading_layout,
                com.alralio.ou.R.layout.error_layout});
        // Views looked up by resource id rather than by tag, mapped to slots 5, 6 and 7. They are
        // passed to the base class, and no value is bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alralio.ou.R.id.searchEditText, 5);
        sViewsWithIds.put(com.alralio.ou.R.id.trendingSearchHintFrame, 6);
        sViewsWithIds.put(com.alralio.ou.R.id.trendingSearchRecycler, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * The loading include sits in slot 3; executeBindings shows it only while the state value is
     * LOADING.
     */
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView11;
    // values
    public java.util.List<com.alralio.ou.data.model.MovieData> mOldViewModelItemsGetValue;
    // one bit per pending change; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an 8-slot array using layout tags, the
     * include table and the id table; the three-argument constructor then unpacks that array.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. Each
        // cast must match the slot layout built in the static block.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the loading include's binding as a child of this one.
        this.mboundView11 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.searchRecycler.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone lies inside both the 0x1a state
                // mask and the 0x1c items mask, so this one bit forces a full pass.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        searchErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is reported as pending if this binding or either include still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (searchErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the viewModel variable; any other id is refused with
        // false.
        if (BR.viewModel == variableId) {
            // A non-null value of another type under this id makes the cast throw
            // ClassCastException.
            setViewModel((com.alralio.ou.viewmodel.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alralio.ou.viewmodel.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both the 0x1a and 0x1c masks, so a new view model makes executeBindings
            // re-read and re-register both of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        searchErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the error include, 1 is viewModel.state and 2 is viewModel.items.
        // Each handler ORs in one dirty bit (0x1, 0x2 or 0x4) and returns true only for BR._all.
        switch (localFieldId) {
            case 0 :
                // fieldId BR._all means the whole object changed; other ids are ignored and return
                // false.
                return onChangeSearchErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.MovieData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding SearchErrorLayout, int fieldId)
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
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelState, int fieldId)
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
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.MovieData>> ViewModelItems, int fieldId)
     {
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

    /**
     * Dirty bits: 0x1 error include, 0x2 state LiveData, 0x4 items LiveData, 0x8 view model set,
     * 0x10 full invalidate. Bits 0x20 and 0x40 are added only inside this method, to record
     * whether the state was LOADING.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.data.network.STATE viewModelGetValue = null;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> viewModelState = null;
        java.util.List<com.alralio.ou.data.model.MovieData> viewModelItemsGetValue = null;
        boolean viewModelStateGetValueLoading = false;
        boolean viewModelStateGetValueNotLoading = false;
        boolean viewModelStateGetValueSuccess = false;
        com.alralio.ou.viewmodel.search.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.MovieData>> viewModelItems = null;

        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Moves the observer for local field 1 to the current state LiveData, or
                        // drops it when there is none. Later values then reach onFieldChange with
                        // id 1.
                        updateLiveDataRegistration(1, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelGetValue = viewModelState.getValue();
                        }
                        // read viewModel.state.getValue() == STATE.LOADING
                        viewModelStateGetValueLoading = (viewModelGetValue) == (com.alralio.ou.data.network.STATE.LOADING);
                        // read viewModel.state.getValue() == STATE.SUCCESS
                        viewModelStateGetValueSuccess = (viewModelGetValue) == (com.alralio.ou.data.network.STATE.SUCCESS);
                        // read !(viewModel.state.getValue() == STATE.LOADING)
                        viewModelStateGetValueNotLoading = (viewModelGetValue) != (com.alralio.ou.data.network.STATE.LOADING);
                        // Records which branch the state took, so the not-SUCCESS test below runs
                        // only for a state that is not LOADING.
                        if(viewModelStateGetValueNotLoading) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateLiveDataRegistration(2, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
                }
        }
        // batch finished
        boolean viewModelStateGetValueNotSuccess = false;
        if ((dirtyFlags & 0x40L) != 0) {
                // read (viewModel.state.getValue()) != (com.alralio.ou.data.network.STATE.SUCCESS)
                viewModelStateGetValueNotSuccess = (viewModelGetValue != (com.alralio.ou.data.network.STATE.SUCCESS));
        }

        // The error include is visible only when the state is neither LOADING nor SUCCESS. With a
        // null view model or a null state value, loading and success are false and not-loading is
        // true. That sets 0x40, makes not-success true and shows only the error include. A LOADING
        // value instead sets 0x20, leaves this false and shows only the loading include.
        boolean viewModelStateGetValueNotLoadingNotSuccess = false;
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModelStateGetValueNotLoading) {
                viewModelStateGetValueNotLoadingNotSuccess = viewModelStateGetValueNotSuccess;
            }
            else {
                viewModelStateGetValueNotLoadingNotSuccess = false;
            }
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mboundView11.getRoot(), viewModelStateGetValueLoading);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.searchErrorLayout.getRoot(), viewModelStateGetValueNotLoadingNotSuccess);
            // The raw state value, possibly null, is also passed to the error include for its own
            // bindings.
            this.searchErrorLayout.setState(viewModelGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.searchRecycler, viewModelStateGetValueSuccess);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setSubmitList gets the list from the previous pass together with the new one, so it
            // must run before the stored old list is replaced just below.
            com.alralio.ou.adapter.BindingAdapter.setSubmitList(this.searchRecycler, mOldViewModelItemsGetValue, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            mOldViewModelItemsGetValue = viewModelItemsGetValue;
        }
        // The includes run their own pending bindings after this pass has pushed the state into
        // the error include.
        executeBindingsOn(mboundView11);
        executeBindingsOn(searchErrorLayout);
    }
}
