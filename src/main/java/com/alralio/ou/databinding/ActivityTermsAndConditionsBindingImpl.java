/*
 * Shows one of three panels on the terms screen, chosen by the state variable. The loading layout
 * shows while LOADING, the web view on SUCCESS, and the error layout for any other state,
 * including null. setState stores the value, sets bit 0x8 and requests a rebind. executeBindings
 * takes the dirty bits under the lock and, when bit 0x8 or the initial bit 0x10 is set, derives
 * three visibility booleans. It applies them through BindingAdapter.isVisible and passes the state
 * to the error layout. The toolbar title is written only on the initial pass, after which each
 * child binding runs its own pending bindings.
 */
package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.network.Message;
import com.alralio.ou.data.network.STATE;

public class ActivityTermsAndConditionsBindingImpl extends ActivityTermsAndConditionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root frame, 1 the web view, and 2 to 4 the toolbar, loading and
        // error includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar_layout", "default_loading_layout", "error_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.main_toolbar_layout,
                R.layout.default_loading_layout,
                R.layout.error_layout});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView0;

    public ActivityTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observed children in onFieldChange, the toolbar and the
        // error panel; the loading include is contained but is not an observed field.
        super(bindingComponent, root, 2
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[2]
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // The loading include has no field in the parent class, so this subclass keeps it and
        // registers it as contained itself.
        this.mboundView0 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.termConFrame.setTag(null);
        this.termConWeb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind bit; together with the state bit 0x8 it forms the mask
                // 0x18 that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        termConBar.invalidateAll();
        mboundView0.invalidateAll();
        termConErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (termConBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (termConErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.message, BR.state
        if (BR.message == variableId) {
            // setMessage only stores the value; it sets no dirty bit, and executeBindings reads
            // nothing from it.
            setMessage((com.alralio.ou.data.network.Message) variable);
        }
        else if (BR.state == variableId) {
            setState((STATE) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
    }

    @Override
    public void setState(@Nullable STATE State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that BR.state changed; requestRebind then schedules
        // executeBindings to apply the new value.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        termConBar.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        termConErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermConBar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTermConErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermConBar(com.alralio.ou.databinding.MainToolbarLayoutBinding TermConBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermConErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding TermConErrorLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STATE state = mState;
        boolean stateNotLOADING = false;
        boolean stateLOADING = false;
        boolean stateSUCCESS = false;
        boolean stateNotSUCCESS = false;
        boolean stateNotLOADINGStateNotSUCCESSBooleanFalse = false;

        // True when state changed (0x8) or on the initial pass (0x10). Example: with state null,
        // stateNotLOADING is true, stateLOADING and stateSUCCESS are false, and the true-branch
        // bit 0x40 is set.
        if ((dirtyFlags & 0x18L) != 0) {
                stateNotLOADING = state != STATE.LOADING;
                stateLOADING = state == STATE.LOADING;
                stateSUCCESS = state == STATE.SUCCESS;
            if ((dirtyFlags & 0x18L) != 0) {
                if (stateNotLOADING) {
                        // Bit 0x40 marks the true branch of the ternary below, so stateNotSUCCESS
                        // is computed only when it will be read; 0x20 marks the false branch,
                        // where the result is simply false.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                stateNotSUCCESS = state != STATE.SUCCESS;
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // error layout is shown only when neither loading nor successful
                stateNotLOADINGStateNotSUCCESSBooleanFalse = ((stateNotLOADING) ? (stateNotSUCCESS) : (false));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example with state SUCCESS: loading is hidden, error is hidden because
            // stateNotSUCCESS is false, and the web view is shown. With LOADING the ternary takes
            // its false branch and only the loading panel shows.
            BindingAdapter.isVisible(this.mboundView0.getRoot(), stateLOADING);
            BindingAdapter.isVisible(this.termConErrorLayout.getRoot(), stateNotLOADINGStateNotSUCCESSBooleanFalse);
            // Passes the raw state, null included, to the error layout's own state variable.
            this.termConErrorLayout.setState(state);
            BindingAdapter.isVisible(this.termConWeb, stateSUCCESS);
        }
        // The title depends on no variable, so it is written only on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {

                this.termConBar.setTitle(this.getRoot().getResources().getString(R.string.term_and_conditions_title));
        }
        // Child passes run after this binding's writes, so the state handed to the error layout is
        // applied in this same pass.
        executeBindingsOn(termConBar);
        executeBindingsOn(mboundView0);
        executeBindingsOn(termConErrorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termConBar
        flag 1 (0x2L): termConErrorLayout
        flag 2 (0x4L): message
        flag 3 (0x8L): state
        flag 4 (0x10L): null
        flag 5 (0x20L): state != LOADING ? state != SUCCESS : false (false branch)
        flag 6 (0x40L): state != LOADING ? state != SUCCESS : false (true branch)
    flag mapping end*/
}
