/*
 * Binds the playlist detail screen to a title string and a PlaylistDetailViewModel, and keeps
 * three included layouts in step: the toolbar, the loading layout and the error layout. Setters
 * and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes the
 * bits and clears them under the lock, then reads the current value of viewModel.state. From that
 * value it shows the loading layout, the error layout or the recycler, and it passes the title to
 * the toolbar. The state LiveData is registered as local field 0, so each of its changes comes
 * back through onFieldChange as flag 0x1 and triggers another pass.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.network.STATE;
import com.alralio.ou.viewmodel.playlist_detail.PlaylistDetailViewModel;

public class ActivityPlaylistDetailBindingImpl extends ActivityPlaylistDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has seven binding slots. The app bar in slot 1 includes the toolbar in slot 4,
        // and the frame in slot 2 includes the loading layout in slot 5 and the error layout in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.main_toolbar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {5, 6},
            new int[] {R.layout.default_loading_layout, R.layout.error_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final AppBarLayout mboundView1;
    @NonNull
    public final FrameLayout mboundView2;
    /**
     * The loading binding is kept only in this class, not in the base class, and its root's
     * visibility follows the LOADING state.
     */
    @Nullable
    public final DefaultLoadingLayoutBinding mboundView21;

    public ActivityPlaylistDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array from the layout, which the next constructor casts
        // by index: 0 coordinator, 1 app bar, 2 frame, 3 recycler, 4 toolbar, 5 loading, 6 error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the onFieldChange cases: 0 is the state LiveData, 1
        // is the error layout and 2 is the toolbar.
        super(bindingComponent, root, 3
            , (MainToolbarLayoutBinding) bindings[4]
            , (ErrorLayoutBinding) bindings[6]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DefaultLoadingLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.playlistDetailRecycler.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first pass apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 falls inside both masks, 0x31 and 0x28, so a full invalidate re-reads
                // the state and re-applies the title. Plain assignment replaces any bits already
                // pending.
                mDirtyFlags = 0x20L;
        }
        playlistDetailConBar.invalidateAll();
        mboundView21.invalidateAll();
        playlistDetailErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once the own flags are clear, the included bindings are checked in turn, and any one of
        // them with work left makes this binding pending.
        if (playlistDetailConBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (playlistDetailErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.title and BR.viewModel are the generated BR ids for title and viewModel; any other id
        // is reported as not set.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Flag 0x8 is only in mask 0x28, so a new title updates the toolbar without re-reading
            // the view model state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlaylistDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in mask 0x31, so a replaced view model makes the next pass fetch its
            // state LiveData and register it again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings observe their LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        playlistDetailConBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        playlistDetailErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id BR._all (the whole value) marks a flag; other field ids are ignored
                // and return false.
                return onChangeViewModelState((LiveData<STATE>) object, fieldId);
            case 1 :
                return onChangePlaylistDetailErrorLayout((ErrorLayoutBinding) object, fieldId);
            case 2 :
                return onChangePlaylistDetailConBar((MainToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<STATE> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags 0x2 and 0x4, set here and in the toolbar handler below, are in neither mask. They only
     * mark this binding as pending; the included bindings then apply their own changes through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangePlaylistDetailErrorLayout(ErrorLayoutBinding PlaylistDetailErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaylistDetailConBar(MainToolbarLayoutBinding PlaylistDetailConBar, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        PlaylistDetailViewModel viewModel = mViewModel;
        boolean viewModelStateNotLoading = false;
        boolean viewModelStateDataSuccess = false;
        boolean viewModelStateLoading = false;
        boolean viewModelStateNotSuccess = false;
        boolean errorLayoutVisible = false;
        LiveData<STATE> viewModelState = null;
        STATE viewModelStateValue = null;
        STATE viewModelStateData = null;

        // Mask 0x31 covers three cases: the state value changed (0x1), the view model was replaced
        // (0x10) or everything was invalidated (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Local field 0 is pointed at the current state LiveData, so its later updates reach
            // onChangeViewModelState.
            updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                // read viewModel.state.getValue() == STATE.SUCCESS
                viewModelStateDataSuccess = (viewModelStateValue) == (STATE.SUCCESS);
                // read viewModel.state.getValue() == STATE.LOADING
                viewModelStateLoading = (viewModelStateValue) == (STATE.LOADING);
                // read viewModel.state.getValue()
                viewModelStateData = viewModelStateValue;
                // read viewModel.state.getValue() != STATE.LOADING
                viewModelStateNotLoading = (viewModelStateValue) != (STATE.LOADING);
            // Bits 0x40 and 0x80 exist only in the local copy. They decide whether "not SUCCESS"
            // has to be computed and never reach mDirtyFlags.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelStateNotLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // When the state is LOADING, bit 0x80 is unset and viewModelStateNotSuccess stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.state.getValue() != STATE.SUCCESS
                viewModelStateNotSuccess = (viewModelStateValue) != (STATE.SUCCESS);
        }

        // Worked cases: LOADING gives false, SUCCESS gives not-loading true and not-success false,
        // so false. Any other value gives true, and so does null, which is what a null view model
        // produces.
        if ((dirtyFlags & 0x31L) != 0) {
                // the error layout shows only when the state is neither loading nor success
                errorLayoutVisible = viewModelStateNotLoading ? viewModelStateNotSuccess : false;
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // For every state value exactly one of the three views is visible: LOADING shows the
            // loading layout, SUCCESS shows the recycler, and anything else, null included, shows
            // the error layout. The raw value, even null, is also passed to the error layout.
            BindingAdapter.isVisible(this.mboundView21.getRoot(), viewModelStateLoading);
            BindingAdapter.isVisible(this.playlistDetailErrorLayout.getRoot(), errorLayoutVisible);
            this.playlistDetailErrorLayout.setState(viewModelStateData);
            BindingAdapter.isVisible(this.playlistDetailRecycler, viewModelStateDataSuccess);
        }
        // Mask 0x28 covers a changed title (0x8) or a full invalidate (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            this.playlistDetailConBar.setTitle(title);
        }
        // The included bindings run their own pending bindings only after this pass has pushed the
        // title and state into them.
        ViewDataBinding.executeBindingsOn(playlistDetailConBar);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(playlistDetailErrorLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): playlistDetailErrorLayout
        flag 2 (0x4L): playlistDetailConBar
        flag 3 (0x8L): Title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.state.getValue() == STATE.LOADING
        flag 7 (0x80L): viewModel.state.getValue() != STATE.LOADING
    flag mapping end*/
}
