/*
 * Concrete binding that colours the toolbar background and sets the title text under a FrameLayout
 * root. setIsTransparent sets bit 0x1, setTitle sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags under the lock, updates the background when mask 0x5
 * matches and the title when mask 0x6 matches. The constructor clears view tags, tags the root and
 * calls invalidateAll, so the first pass writes both views.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.BR;
import com.alralio.ou.R;

public class MainToolbarLayoutBindingImpl extends MainToolbarLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final MaterialTextView mboundView2;

    public MainToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root FrameLayout, 1 the toolbar, 2 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MainToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        // Clears the tag mapBindings used to find the view.
        this.mainToolbar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so both the background and the title are
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are BR.isTransparent and BR.title; BR.title is also the title id in the language
        // switch binding because these ids are shared.
        if (BR.isTransparent == variableId) {
            setIsTransparent((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTransparent(@Nullable Boolean IsTransparent) {
        this.mIsTransparent = IsTransparent;
        synchronized(this) {
            // Bit 0x1 selects only the background; with flags 0x1, 0x1 & 0x5 is nonzero and 0x1 &
            // 0x6 is 0, so the title stays untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTransparent);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 selects only the title through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means setter calls made during this pass queue their bits
            // for the following pass.
            mDirtyFlags = 0;
        }
        Boolean isTransparent = mIsTransparent;
        String title = mTitle;
        int isTransparentMainToolbarAndroidColorTransparentMainToolbarColorColorBackgroundOverlay1 = 0;

        // The colour is resolved only when the background will be written, since both checks use
        // mask 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ViewDataBinding.safeUnbox(isTransparent)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsTransparent = ViewDataBinding.safeUnbox(isTransparent);
                // read ViewDataBinding.safeUnbox(isTransparent) ? @android:color/transparent : @color/colorBackgroundOverlay1
                isTransparentMainToolbarAndroidColorTransparentMainToolbarColorColorBackgroundOverlay1 = ((androidxDatabindingViewDataBindingSafeUnboxIsTransparent) ? (ViewDataBinding.getColorFromResource(mainToolbar, android.R.color.transparent)) : (ViewDataBinding.getColorFromResource(mainToolbar, R.color.colorBackgroundOverlay1)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved colour int is wrapped into a drawable because setBackground takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.mainToolbar, Converters.convertColorToDrawable(isTransparentMainToolbarAndroidColorTransparentMainToolbarColorColorBackgroundOverlay1));
        }
        // Mask 0x6 matches the title bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTransparent
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
