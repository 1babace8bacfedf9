/*
 * Abstract binding for the faq_item_card_layout view. It exposes the answer text view, the
 * question row and the toggle button, plus two bindable inputs: a FaqResponse.Faq and a separate
 * answer string. inflate and bind pass R.layout.faq_item_card_layout to ViewDataBinding, which
 * creates the concrete binding. The subclass implements the setters and rebinds the views from
 * these values. The getters return only what was last stored.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alralio.ou.R;
import com.alralio.ou.data.model.response.FaqResponse;

public abstract class FaqItemCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView faqAnswer;

  @NonNull
  public final LinearLayout faqQuestion;

  @NonNull
  public final MaterialButton faqToggleButton;

  /**
   * Source of the question text; the concrete binding reads it only if non-null.
   */
  @Bindable
  public FaqResponse.Faq mFaq;

  /**
   * Answer text kept apart from mFaq; it is bound to faqAnswer independently of the Faq.
   */
  @Bindable
  public String mAnswer;

  /**
   * Views are supplied already located by the subclass; _localFieldCount is forwarded unchanged.
   */
  public FaqItemCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView faqAnswer, LinearLayout faqQuestion, MaterialButton faqToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqAnswer = faqAnswer;
    this.faqQuestion = faqQuestion;
    this.faqToggleButton = faqToggleButton;
  }

  public abstract void setFaq(@Nullable FaqResponse.Faq faq);

  @Nullable
  public FaqResponse.Faq getFaq() {
    return mFaq;
  }

  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  /**
   * Default-component overload; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FaqItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FaqItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from faq_item_card_layout, since that layout id is used in the lookup.
   */
  public static FaqItemCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemCardLayoutBinding>inflateInternal(inflater, R.layout.faq_item_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaqItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqItemCardLayoutBinding>inflateInternal(inflater, R.layout.faq_item_card_layout, null, false, component);
  }

  /**
   * Casts ViewDataBinding.bind's result for this layout id to this type.
   */
  @Deprecated
  public static FaqItemCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaqItemCardLayoutBinding)bind(component, view, R.layout.faq_item_card_layout);
  }
}
