/*
 * Binds the notification screen's layout to a NotificationViewModel. It shows the loading layout,
 * the error layout or the notification list according to the view model's state LiveData, and sets
 * the included toolbar's title from a string resource. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes the values to the views. The three included bindings (toolbar, loading, error)
 * are kept in step, because invalidation, pending checks, the lifecycle owner and execution are
 * passed on to each of them.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.network.STATE;
import com.alralio.ou.viewmodel.notification.NotificationViewModel;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    /**
     * Describes the 7 binding slots that hold included layouts. The app bar at slot 1 holds the
     * toolbar layout at slot 4, and the frame at slot 2 holds the loading layout at slot 5 and the
     * error layout at slot 6. mapBindings uses these indices to fill the bindings array that the
     * second constructor reads.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {4},
            new int[] {com.alralio.ou.R.layout.main_toolbar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {5, 6},
            new int[] {com.alralio.ou.R.layout.default_loading_layout,
                com.alralio.ou.R.layout.error_layout});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included loading layout, taken from slot 5 and registered as a contained
     * binding in the constructor.
     */
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView21;

    // Dirty bits: 0x1 toolbar, 0x2 view model state, 0x4 error layout, 0x8 view model, 0x10 toolbar title
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable local fields: 0 is the toolbar binding, 1
        // the view model's state LiveData and 2 the error layout binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the view carried so mapBindings could find it; once the view is in the
        // bindings array the tag is no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.notificationRecycler.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first bind, which both
        // sets the title and evaluates the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full bind, because the state mask 0x1a in
                // executeBindings includes 0x10, as does the title check.
                mDirtyFlags = 0x10L;
        }
        notificationToolbar.invalidateAll();
        mboundView21.invalidateAll();
        notificationErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any included binding still has work; the first
        // true found ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (notificationErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.viewModel is the only variable this layout accepts. Any other id returns false so
        // the caller can tell it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        // The rebind re-reads getState, so a new view model also changes which LiveData is
        // observed in local field 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        notificationToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        notificationErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only fieldId BR._all (the whole object changed) marks anything dirty. Other field ids
            // return false and cause no rebind.
            case 2 :
                return onChangeNotificationErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
            case 0 :
                return onChangeNotificationToolbar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x4 set by this method and the toolbar one are not tested by the masks in
     * executeBindings; the included bindings are executed on every pass regardless.
     */
    private boolean onChangeNotificationErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding NotificationErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationToolbar(com.alralio.ou.databinding.MainToolbarLayoutBinding NotificationToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel viewModel = mViewModel;
        STATE viewModelStateValue = null;
        boolean isLoading = false;
        boolean isSuccess = false;
        boolean isNotLoading = false;
        boolean isErrorVisible = false;

        // Mask 0x1a covers the state, view model and title bits, so any of them makes the state be
        // read again.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<STATE> viewModelState = null;
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Moves the observer for local field 1 to the current LiveData, or drops it when there
            // is none; later value changes arrive through onChangeViewModelState.
            updateLiveDataRegistration(1, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = viewModelState.getValue();
            }
            isLoading = viewModelStateValue == STATE.LOADING;
            isSuccess = viewModelStateValue == STATE.SUCCESS;
            isNotLoading = viewModelStateValue != STATE.LOADING;
            // Bits 0x40 and 0x20 exist only in this local copy and record which branch was taken,
            // for the error check below.
            if (isNotLoading) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // The error layout shows only when the state is neither loading nor success
        if ((dirtyFlags & 0x1aL) != 0 && isNotLoading) {
            // Example: with no view model the value stays null, so isNotLoading is true and null
            // differs from SUCCESS, giving isErrorVisible true. The error layout then shows while
            // the loading layout and the list stay hidden.
            isErrorVisible = (dirtyFlags & 0x40L) != 0 && viewModelStateValue != STATE.SUCCESS;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapter.isVisible(this.mboundView21.getRoot(), isLoading);
            BindingAdapter.isVisible(this.notificationErrorLayout.getRoot(), isErrorVisible);
            // The error layout also receives the raw state, null included.
            this.notificationErrorLayout.setState(viewModelStateValue);
            BindingAdapter.isVisible(this.notificationRecycler, isSuccess);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the 0x10 bit, which only invalidateAll sets here, refreshes the title, so the
            // string is resolved once per full invalidation.
            this.notificationToolbar.setTitle(getRoot().getResources().getString(R.string.notifications));
        }
        // Runs each included binding's own pending work after this pass has pushed its values into
        // them.
        executeBindingsOn(notificationToolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(notificationErrorLayout);
    }
}
