/*
 * Concrete binding for the player screen. It shows the loading layout, the error layout or the
 * similar-movie list according to the similarMovieState variable, and gives the error layout a
 * black background. The state is a plain value set through setSimilarMovieState rather than an
 * observable, so nothing is watched and onFieldChange reports no change. The setter and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings consumes those bits
 * and also runs the two included bindings.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.network.STATE;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes ten slots. The frame at slot 2 holds the error layout at slot 5 and the
        // loading layout at slot 6. The id map gives slots 4, 7, 8 and 9 to views that carry an id
        // but no binding expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"error_layout", "default_loading_layout"},
            new int[] {5, 6},
            new int[] {R.layout.error_layout,
                R.layout.default_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerErrorLayout, 4);
        sViewsWithIds.put(R.id.moviePlayerView, 7);
        sViewsWithIds.put(R.id.playerLoading, 8);
        sViewsWithIds.put(R.id.playerAdView, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @Nullable
    public final com.alralio.ou.databinding.ErrorLayoutBinding mboundView21;
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView22;

    // Dirty bits: 0x1 similarMovieState, 0x2 constant error background
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[7]
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.playerSimilarMovieRecycler.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass sets the error
        // background and also evaluates the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Id BR.similarMovieState is the only variable accepted here. Any other id returns false.
        if (BR.similarMovieState == variableId) {
            // The cast fails with ClassCastException for a value that is not a STATE; null passes
            // through.
            setSimilarMovieState((com.alralio.ou.data.network.STATE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimilarMovieState(@Nullable com.alralio.ou.data.network.STATE SimilarMovieState) {
        this.mSimilarMovieState = SimilarMovieState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.similarMovieState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same lifecycle owner, so any LiveData they bind follows it.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during this pass
            // trigger a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STATE similarMovieState = mSimilarMovieState;
        boolean isSuccess = false;
        boolean isLoading = false;
        boolean isNotLoading = false;
        boolean isErrorVisible = false;

        // Mask 0x3 means that a new state or a full invalidation both lead to visibility being
        // worked out again.
        if ((dirtyFlags & 0x3L) != 0) {
            isSuccess = similarMovieState == STATE.SUCCESS;
            isLoading = similarMovieState == STATE.LOADING;
            isNotLoading = similarMovieState != STATE.LOADING;
            // Bits 0x8 and 0x4 exist only in the local copy and record the branch for the error
            // check.
            if (isNotLoading) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // The error layout shows only when the state is neither loading nor success
        if ((dirtyFlags & 0x3L) != 0 && isNotLoading) {
            // Example: a null state gives isNotLoading true, and null is not SUCCESS, so the error
            // layout shows while the loading layout and the list stay hidden. With LOADING, only
            // the loading layout shows.
            isErrorVisible = (dirtyFlags & 0x8L) != 0 && similarMovieState != STATE.SUCCESS;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.isVisible(this.mboundView21.getRoot(), isErrorVisible);
            // The error layout receives the state too, null included.
            this.mboundView21.setState(similarMovieState);
            BindingAdapter.isVisible(this.mboundView22.getRoot(), isLoading);
            BindingAdapter.isVisible(this.playerSimilarMovieRecycler, isSuccess);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll sets 0x2, so this constant is applied on the first bind and after
            // each full invalidation, not on state changes.
            this.mboundView21.setIsBackgroundBlack(Boolean.TRUE);
        }
        // Included bindings are executed on every pass, after their visibility and state have been
        // set above.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
