/*
 * Concrete binding that writes title into a text view and turns isChecked into the visibility of a
 * button under a LinearLayout root. Each setter stores its value, sets one bit of mDirtyFlags
 * under the object lock, notifies listeners and requests a rebind. executeBindings later takes the
 * flags and updates only the views whose bits are set. invalidateAll sets a third bit that both
 * update masks include, and the constructor relies on it so the first pass fills every view.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.BR;

public class LangSwitchItemCardLayoutBindingImpl extends LangSwitchItemCardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final MaterialTextView mboundView1;
    @NonNull
    public final MaterialButton mboundView2;

    public LangSwitchItemCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 is the root, 1 the text view, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LangSwitchItemCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits outside both variable bits but inside masks 0x5 and 0x6, so the next
                // pass refreshes the text and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids BR.title and BR.isChecked are the generated ids for title and isChecked; a variable
        // not used by this layout returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 selects the text update through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x2 selects the visibility update through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean isChecked = mIsChecked;
        int isCheckedAndroidBooleanIsCheckedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x6 matches the isChecked bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isChecked
                boolean isCheckedAndroidBooleanIsChecked = ViewDataBinding.safeUnbox(isChecked);
                // read isChecked ? View.VISIBLE : View.INVISIBLE
                isCheckedAndroidBooleanIsCheckedViewVISIBLEViewINVISIBLE = ((isCheckedAndroidBooleanIsChecked) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x5 matches the title bit or the invalidate bit; after only setIsChecked the flags
        // are 0x2 and 0x2 & 0x5 is 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(isCheckedAndroidBooleanIsCheckedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
