/*
 * Supplies the concrete FragmentAccountBinding. It maps the four views of the account layout, with
 * the account header layout included inside the LinearLayout at index 1, and hands profileData
 * down to that header binding. Setters and header change callbacks OR bits into mDirtyFlags under
 * the lock. executeBindings takes and clears the bits, passes profileData to the header when bit
 * 0x2 or 0x4 is set, and then runs the header's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the header.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alralio.ou.BR;
import com.alralio.ou.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four views are bound: 0 is the root, 1 is the LinearLayout holding the include, 2 is the
    // included header (which becomes its own binding), and 3 is the item list, found by
    // R.id.accountItemList.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"account_header_layout"},
        new int[] {2},
        new int[] {R.layout.account_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountItemList, 3);
  }

  @NonNull
  public final NestedScrollView mRootScrollView;

  @NonNull
  public final LinearLayout mContentLayout;

  public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, for slot 0, the header binding handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.alralio.ou.databinding.AccountHeaderLayoutBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mRootScrollView = (NestedScrollView) bindings[0];
    this.mRootScrollView.setTag(null);
    this.mContentLayout = (LinearLayout) bindings[1];
    this.mContentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Cascades to the header, so both bindings fully rebind on the next pass.
    accountHeaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header's own pending work also counts, because executeBindings is what runs it.
    if (accountHeaderLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.profileData is the profileData variable id. Other ids are rejected with false.
    if (BR.profileData == variableId) {
      setProfileData((com.alralio.ou.data.model.response.ProfileDataResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so the header observes with the same lifecycle.
    accountHeaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setProfileData(@Nullable com.alralio.ou.data.model.response.ProfileDataResponse ProfileData) {
    this.mProfileData = ProfileData;
    synchronized(this) {
      // Bit 0x2 is inside mask 0x6 in executeBindings, so the new value reaches the header on the
      // next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.profileData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the header. Any other slot returns false.
        return onChangeAccountHeaderLayout((com.alralio.ou.databinding.AccountHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAccountHeaderLayout(com.alralio.ou.databinding.AccountHeaderLayoutBinding AccountHeaderLayout, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alralio.ou.data.model.response.ProfileDataResponse profileData = mProfileData;

    // Mask 0x6 = 0x4 | 0x2 (invalidate-all or a new profileData). A header-only change, bit 0x1,
    // does not push the value again.
    if ((dirtyFlags & 0x6L) != 0) {
      accountHeaderLayout.setProfileData(profileData);
    }
    // Runs on every pass so the header executes its own pending bindings after receiving
    // profileData.
    executeBindingsOn(accountHeaderLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): accountHeaderLayout
      flag 1 (0x2L): profileData
      flag 2 (0x4L): null
    flag mapping end*/
}
