/*
 * Concrete faq card binding that tracks pending updates in the bit mask mDirtyFlags: 0x1 for faq,
 * 0x2 for answer and 0x4 for invalidate all. Setters store the value, set their bit under the
 * lock, notify observers and request a rebind. executeBindings takes and clears the mask, then
 * sets the question text from faq and the answer view from answer. Each view is updated only when
 * its input bit or the invalidate bit is set.
 */
package com.alralio.ou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.BR;
import com.alralio.ou.R;
import com.alralio.ou.adapter.BindingAdapter;
import com.alralio.ou.data.model.response.FaqResponse;

public class FaqItemCardLayoutBindingImpl extends FaqItemCardLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the question row and toggle button are found by id, into slots 3 and 4; the other slots
    // are filled without ids.
    sViewsWithIds.put(R.id.faqQuestion, 3);
    sViewsWithIds.put(R.id.faqToggleButton, 4);
  }

  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView mboundView1;

  public long mDirtyFlags = -1L;

  public FaqItemCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: 0 card root, 1 question text, 2 answer, 3 question row, 4 toggle button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FaqItemCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.faqAnswer.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with 0x4, which both tests in executeBindings include.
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

  /**
   * Returns false for ids other than faq and answer; a value of the wrong type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.faq == variableId) {
      setFaq((FaqResponse.Faq) variable);
    }
    else if (BR.answer == variableId) {
      setAnswer((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFaq(@Nullable FaqResponse.Faq Faq) {
    this.mFaq = Faq;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.faq);
    super.requestRebind();
  }

  @Override
  public void setAnswer(@Nullable String Answer) {
    this.mAnswer = Answer;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.answer);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets setter calls made during binding mark bits for the next pass.
      mDirtyFlags = 0;
    }
    FaqResponse.Faq faq = mFaq;
    String answer = mAnswer;
    java.lang.String faqGetQuestion = null;

    // 0x5 is faq or invalidate all; a null faq leaves the question null, so the text is set to
    // null.
    if ((dirtyFlags & 0x5L) != 0) {
            if (faq != null) {
              faqGetQuestion = faq.getQuestion();
            }
    }
    // 0x6 is answer or invalidate all; the answer string goes through
    // BindingAdapter.setRemoveHtmlText, not plain setText.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapter.setRemoveHtmlText(this.faqAnswer, answer);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The question goes into the unnamed text view at slot 1, not into the faqQuestion row.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faqGetQuestion);
    }
  }
  /* flag mapping
      flag 0 (0x1L): faq
      flag 1 (0x2L): answer
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
