package com.alralio.ou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.model.response.FaqResponse;
import com.alralio.ou.data.network.Message;
import com.alralio.ou.data.network.STATE;

/**
 * FAQ screen: shows the loading layout, the error layout or the FAQ list according to the state,
 * and hands the response's list to the recycler's adapter, which FaqActivity sets up.
 */
public class ActivityFaqBindingImpl extends ActivityFaqBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 frame, 1 FAQ list, 2 toolbar, 3 loading include, 4 error include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"main_toolbar_layout", "default_loading_layout", "error_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.main_toolbar_layout,
                R.layout.default_loading_layout,
                R.layout.error_layout});
        // The list carries an id in the layout rather than a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.faqRecycler, 1);
    }
    // views
    @Nullable
    public final com.alralio.ou.databinding.DefaultLoadingLayoutBinding mboundView0;
    // FAQ list last handed to the adapter
    public java.util.List<FaqResponse.Faq> mOldFaqResponseFaqs;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 matches the slots in sIncludes; mapBindings fills bindings[0..4] from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the toolbar and error includes watched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.alralio.ou.databinding.MainToolbarLayoutBinding) bindings[2]
            , (com.alralio.ou.databinding.ErrorLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The loading include has no base-class field, so it is kept here and made a contained
        // binding driven by this one.
        this.mboundView0 = (com.alralio.ou.databinding.DefaultLoadingLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        // The mapping tag on the root is cleared; setRootTag then links the view back to this
        // binding.
        this.termConFrame.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass sets the title, list and visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) rebinds the toolbar title, the list and the visibilities.
                mDirtyFlags = 0x20L;
        }
        // Includes are invalidated as well, since each rebinds on its own dirty flags.
        faqBar.invalidateAll();
        mboundView0.invalidateAll();
        faqErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (faqBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (faqErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.faqResponse, BR.message, BR.state
        if (BR.faqResponse == variableId) {
            setFaqResponse((FaqResponse) variable);
        }
        else if (BR.message == variableId) {
            setMessage((Message) variable);
        }
        else if (BR.state == variableId) {
            setState((STATE) variable);
        }
        else {
            // Unknown ids return false so a caller can tell this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqResponse(@Nullable FaqResponse FaqResponse) {
        this.mFaqResponse = FaqResponse;
        synchronized(this) {
            // Flag 2 (0x4) marks the response dirty so the next pass submits its list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.faqResponse);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        // The layout shows no message text, so it is only stored.
        this.mMessage = Message;
    }

    @Override
    public void setState(@Nullable STATE State) {
        this.mState = State;
        synchronized(this) {
            // Flag 4 (0x10) marks the state dirty, rebinding the visibilities and the error
            // include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        faqBar.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        faqErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaqBar((com.alralio.ou.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFaqErrorLayout((com.alralio.ou.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqBar(com.alralio.ou.databinding.MainToolbarLayoutBinding FaqBar, int fieldId) {
        // Only a whole-object change counts; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqErrorLayout(com.alralio.ou.databinding.ErrorLayoutBinding FaqErrorLayout, int fieldId) {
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
        // Flags are read and cleared under the lock, so a setter racing this pass leaves its flag
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so the whole pass works from one response and one state.
        FaqResponse faqResponse = mFaqResponse;
        STATE state = mState;
        java.util.List<FaqResponse.Faq> faqResponseFaqs = null;
        boolean stateLOADING = false;
        boolean stateSUCCESS = false;
        boolean stateNotLOADINGStateNotSUCCESSBooleanFalse = false;

        // Mask 0x24 means the response changed or a full invalidate (0x20|0x4).
        if ((dirtyFlags & 0x24L) != 0) {

                if (faqResponse != null) {
                    // read faqResponse.faqs
                    faqResponseFaqs = faqResponse.getFaqs();
                }
        }
        // Mask 0x30 means state changed or a full invalidate (0x20|0x10).
        if ((dirtyFlags & 0x30L) != 0) {
                // Example: a null state is neither, so loading and list are hidden and the error
                // layout shows.
                stateLOADING = state == STATE.LOADING;
                stateSUCCESS = state == STATE.SUCCESS;
                // error layout is shown only when neither loading nor successful
                stateNotLOADINGStateNotSUCCESSBooleanFalse = !stateLOADING && !stateSUCCESS;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The adapter skips a null or empty list, so the last shown FAQs stay in place.
            BindingAdapter.setSubmitList(this.faqRecycler, mOldFaqResponseFaqs, faqResponseFaqs);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // At most one of loading, error and list is visible for a given state.
            BindingAdapter.isVisible(this.mboundView0.getRoot(), stateLOADING);
            BindingAdapter.isVisible(this.faqErrorLayout.getRoot(), stateNotLOADINGStateNotSUCCESSBooleanFalse);
            // The error include gets the raw state even while it is hidden.
            this.faqErrorLayout.setState(state);
            BindingAdapter.isVisible(this.faqRecycler, stateSUCCESS);
        }
        // Only a full invalidate raises 0x20 and no setter does, so the title is set once per
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

                this.faqBar.setTitle(this.getRoot().getResources().getString(R.string.faqs));
        }
        // Saved after setSubmitList, so that call still compares against the list shown before.
        if ((dirtyFlags & 0x24L) != 0) {
                mOldFaqResponseFaqs = faqResponseFaqs;
        }
        // Includes run their own pending bindings after this pass has pushed values to them.
        executeBindingsOn(faqBar);
        executeBindingsOn(mboundView0);
        executeBindingsOn(faqErrorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqBar
        flag 1 (0x2L): faqErrorLayout
        flag 2 (0x4L): faqResponse
        flag 3 (0x8L): message
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
