/*
 * Abstract binding for the activity_faq layout. It holds a toolbar include, an error layout
 * include, a recycler view and a relative layout frame, plus three bindable variables: an
 * FaqResponse, a Message and a STATE. Each setter is abstract, so the concrete subclass decides
 * how values reach the views, while the getters return the stored fields. All inflate and bind
 * overloads end in inflateInternal or the library bind with R.layout.activity_faq, using the
 * default component when none is passed.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alralio.ou.R;
import com.alralio.ou.data.model.response.FaqResponse;
import com.alralio.ou.data.network.Message;
import com.alralio.ou.data.network.STATE;

/*
       Faq Screen
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbarLayoutBinding faqBar;

  @NonNull
  public final ErrorLayoutBinding faqErrorLayout;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final RelativeLayout termConFrame;

  @Bindable
  public FaqResponse mFaqResponse;

  @Bindable
  public Message mMessage;

  @Bindable
  public STATE mState;

  /**
   * Both includes are linked as contained bindings as soon as they are stored. The recycler and
   * frame stay plain view references.
   */
  public ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbarLayoutBinding faqBar, ErrorLayoutBinding faqErrorLayout,
      RecyclerView faqRecycler, RelativeLayout termConFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqBar = faqBar;
    setContainedBinding(this.faqBar);
    this.faqErrorLayout = faqErrorLayout;
    setContainedBinding(this.faqErrorLayout);
    this.faqRecycler = faqRecycler;
    this.termConFrame = termConFrame;
  }

  public abstract void setFaqResponse(@Nullable FaqResponse faqResponse);

  @Nullable
  public FaqResponse getFaqResponse() {
    return mFaqResponse;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  /**
   * Like setFaqResponse and setMessage, this setter is abstract. getState just returns mState,
   * which is null until something assigns it.
   */
  public abstract void setState(@Nullable STATE state);

  @Nullable
  public STATE getState() {
    return mState;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal. The shorter overloads supply the
   * library default.
   */
  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  /**
   * This binds an existing view of activity_faq instead of inflating a new one.
   */
  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
