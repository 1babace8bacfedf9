/*
 * Concrete binding for activity_downloaded that maps the inflated tree into an 11-slot array and
 * then keeps the views in step with a DownloadRepository. A dirty mask records what changed.
 * setRepository, invalidateAll and the LiveData callbacks routed through onFieldChange each set
 * bits and ask for a rebind. executeBindings later takes and clears the mask under the lock, reads
 * only the repository LiveData the bits call for, and pushes list and state values into the frames
 * and included layouts. The three included bindings share this binding's lifecycle owner,
 * invalidation and pending checks, and they run their own bindings after the parent's updates.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class ActivityDownloadedBindingImpl extends ActivityDownloadedBinding {

    /**
     * This table describes the includes. The view in slot 1 holds the toolbar layout as slot 6.
     * The view in slot 2 holds the loading and error layouts as slots 7 and 8. The size 11 must
     * match the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by tag. The downloading recycler lands in slot 9 and
     * the downloaded recycler in slot 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.main_toolbar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"default_loading_layout", "error_layout"},
            new int[] {7, 8},
            new int[] {R.layout.default_loading_layout,
                R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadingRecycler, 9);
        sViewsWithIds.put(R.id.downloadedRecycler, 10);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView21;
    @Nullable
    public final com.alralio.ou.databinding.ErrorLayoutBinding mboundView22;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView3;

    /**
     * The mask starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x20. The bits are 0x1 downloading list, 0x2 state, 0x4 toolbar, 0x8 downloaded list, 0x10
     * repository and 0x20 full refresh. Bits 0x40 and 0x80 only appear in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityDownloadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root's tree is mapped into 11 slots using the include and id tables before the main
        // constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange. The
        // slots are: 0 root, 1 app bar, 2 frame holding the includes, 3 scroll view, 4 downloading
        // frame, 5 downloaded frame, 6 toolbar, 7 loading, 8 error, 9 and 10 recyclers.
        super(bindingComponent, root, 4
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Views mapped without an id have their tag reset to null once stored. The two recyclers,
        // found by id, are left alone.
        this.downloadedFrame.setTag(null);
        this.downloadingFrame.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        // The binding is tied to the root view first. invalidateAll then sets 0x20, so the first
        // pass sets every view, including the toolbar title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites rather than ORs. 0x20 alone falls inside every mask
        // executeBindings tests, so earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty masks, so each is invalidated separately before
        // the single rebind request below.
        downloadConBar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock first. After that, any include with pending work
        // also makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (downloadConBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.repository is the variable id used for repository. Any other id returns false so the
        // caller knows it was not handled.
        if (BR.repository == variableId) {
            setRepository((com.alralio.ou.data.repository.download.DownloadRepository) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepository(@Nullable com.alralio.ou.data.repository.download.DownloadRepository Repository) {
        // The field is written before bit 0x10 is raised, so the pass that the bit triggers reads
        // the new repository. Passing null leaves both lists and the state null on the next pass.
        this.mRepository = Repository;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id BR.repository that setVariable accepts.
        notifyPropertyChanged(BR.repository);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // downloading list, 1 state, 3 downloaded list. Slot 2 is the toolbar. Unknown ids return
        // false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeRepositoryDownloadingVideos((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.VideoData>>) object, fieldId);
            case 1 :
                return onChangeRepositoryState((androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE>) object, fieldId);
            case 2 :
                return onChangeDownloadConBar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeRepositoryDownloadedVideos((androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.VideoData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepositoryDownloadingVideos(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.VideoData>> RepositoryDownloadingVideos, int fieldId) {
        // Field id BR._all means the whole LiveData value changed. Other ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepositoryState(androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> RepositoryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x4. No mask in executeBindings includes that bit, so it only makes
     * hasPendingBindings return true until the next pass clears the mask.
     */
    private boolean onChangeDownloadConBar(com.alralio.ou.databinding.MainToolbarLayoutBinding DownloadConBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepositoryDownloadedVideos(androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.VideoData>> RepositoryDownloadedVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include, so the LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        downloadConBar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. Changes that arrive during this pass
        // raise fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.alralio.ou.data.model.VideoData> repositoryDownloadingVideosGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.VideoData>> repositoryDownloadingVideos = null;
        // mRepository is read once into a local, so the whole pass works with a single repository
        // even if setRepository runs meanwhile.
        com.alralio.ou.data.repository.download.DownloadRepository repository = mRepository;
        com.alralio.ou.data.network.STATE repositoryStateGetValue = null;
        java.util.List<com.alralio.ou.data.model.VideoData> repositoryDownloadedVideosGetValue = null;
        androidx.lifecycle.LiveData<com.alralio.ou.data.network.STATE> repositoryState = null;
        androidx.lifecycle.LiveData<java.util.List<com.alralio.ou.data.model.VideoData>> repositoryDownloadedVideos = null;
        boolean repositoryStateNotLoading = false;
        boolean repositoryStateLoading = false;
        boolean repositoryStateErrorVisible = false;

        // 0x3b is 0x20 | 0x10 | 0x8 | 0x2 | 0x1. A full refresh, a new repository or any LiveData
        // change needs repository reads; 0x4 alone skips them.
        if ((dirtyFlags & 0x3bL) != 0) {

            // 0x31 covers a full refresh, a new repository, or a change to the downloading list.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (repository != null) {
                        // read repository.downloadingVideos
                        repositoryDownloadingVideos = repository.getDownloadingVideos();
                    }
                    // Registration happens even when the value is null. A null drops the earlier
                    // observation in slot 0, so a replaced or cleared repository stops reaching
                    // this binding.
                    updateLiveDataRegistration(0, repositoryDownloadingVideos);

                    if (repositoryDownloadingVideos != null) {
                        // read repository.downloadingVideos.getValue()
                        repositoryDownloadingVideosGetValue = repositoryDownloadingVideos.getValue();
                    }
            }
            // 0x32 covers a full refresh, a new repository, or a state change. A null state value
            // counts as not LOADING.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (repository != null) {
                        // read repository.state
                        repositoryState = repository.getState();
                    }
                    updateLiveDataRegistration(1, repositoryState);

                    if (repositoryState != null) {
                        // read repository.state.getValue()
                        repositoryStateGetValue = repositoryState.getValue();
                    }

                    // read repository.state.getValue() != STATE.LOADING
                    repositoryStateNotLoading = repositoryStateGetValue != com.alralio.ou.data.network.STATE.LOADING;
                    // read repository.state.getValue() == STATE.LOADING
                    repositoryStateLoading = repositoryStateGetValue == com.alralio.ou.data.network.STATE.LOADING;
                    // 0x80 marks a state other than LOADING, 0x40 marks LOADING
                    if(repositoryStateNotLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // 0x38 covers a full refresh, a new repository, or a change to the downloaded list.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (repository != null) {
                        // read repository.downloadedVideos
                        repositoryDownloadedVideos = repository.getDownloadedVideos();
                    }
                    updateLiveDataRegistration(3, repositoryDownloadedVideos);

                    if (repositoryDownloadedVideos != null) {
                        // read repository.downloadedVideos.getValue()
                        repositoryDownloadedVideosGetValue = repositoryDownloadedVideos.getValue();
                    }
            }
        }

        // the error layout is shown when the state is neither LOADING nor SUCCESS
        boolean repositoryStateNotSuccess = (dirtyFlags & 0x80L) != 0 && repositoryStateGetValue != com.alralio.ou.data.network.STATE.SUCCESS;
        // repositoryStateNotSuccess only holds when 0x80 was set in this pass. LOADING shows the
        // loading layout and hides the error layout and scroll view. SUCCESS sets 0x80 but not
        // NotSuccess, so only the scroll view shows. A null value, for example with no repository,
        // sets 0x80 and NotSuccess, so the error layout and scroll view both show.
        if ((dirtyFlags & 0x32L) != 0) {
            repositoryStateErrorVisible = repositoryStateNotLoading && repositoryStateNotSuccess;
        }

        // The title is a fixed string resource. It is set only on a full refresh, not when the
        // repository or its data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.downloadConBar.setTitle(getRoot().getResources().getString(R.string.downloaded_videos));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The list is passed as read, which is null when the repository or its LiveData is
            // null.
            com.alralio.ou.adapter.BindingAdapter.isVisibleWithList(this.downloadedFrame, repositoryDownloadedVideosGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.alralio.ou.adapter.BindingAdapter.isVisibleWithList(this.downloadingFrame, repositoryDownloadingVideosGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mboundView21.getRoot(), repositoryStateLoading);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mboundView22.getRoot(), repositoryStateErrorVisible);
            // The raw state also reaches the error binding, null included, alongside the
            // visibility flag computed above.
            this.mboundView22.setState(repositoryStateGetValue);
            com.alralio.ou.adapter.BindingAdapter.isVisible(this.mboundView3, repositoryStateNotLoading);
        }
        // The includes run their pending bindings after this pass, so the state just given to the
        // error layout is applied now rather than on a later pass.
        executeBindingsOn(downloadConBar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
