/*
 * Concrete account row binding. It takes the container, button and text view from a three-slot
 * bindings array. setAccountItem sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings swaps the flags out under the lock. For either bit it copies the item's
 * icon onto the button and its name into the text view.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;

public class AccountItemLayoutBindingImpl extends AccountItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views located by id; all three views come from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;

    public AccountItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AccountItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the item is read once per pass and is not watched for
        // changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no item is ever set, which leaves the button with no icon
        // and the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with only the invalidate bit, which
                // still matches the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only BR.accountItem is accepted; any other id returns false and stores nothing.
        if (BR.accountItem == variableId) {
            setAccountItem((com.alralio.ou.data.model.AccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountItem(@Nullable com.alralio.ou.data.model.AccountItem AccountItem) {
        this.mAccountItem = AccountItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountItem);
        // requestRebind defers the view update, so consecutive setter calls lead to one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a bit set by a
            // concurrent setter for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alralio.ou.data.model.AccountItem accountItem = mAccountItem;
        java.lang.String accountItemName = null;
        android.graphics.drawable.Drawable accountItemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both values null. A reused row is then cleared instead of
                // showing the previous item's icon and name.
                if (accountItem != null) {
                    // read accountItem.name
                    accountItemName = accountItem.getName();
                    // read accountItem.icon
                    accountItemIcon = accountItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is set directly on the button, while the name goes through the TextView
            // binding adapter.
            this.mboundView1.setIcon(accountItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountItem
        flag 1 (0x2L): null
    flag mapping end*/
}
