/*
 * Holds the search layout's views (text input, included error layout, result and trending lists,
 * hint frame) and its SearchViewModel variable. The static factories inflate or bind
 * R.layout.fragment_search, and the overloads without a component use DataBindingUtil's default. A
 * subclass maps the views, passes them to the constructor and implements setViewModel.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alralio.ou.R;
import com.alralio.ou.viewmodel.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  /**
   * An included layout with its own binding, not a plain view. The constructor links it to this
   * binding.
   */
  @NonNull
  public final ErrorLayoutBinding searchErrorLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final LinearLayout trendingSearchHintFrame;

  @NonNull
  public final RecyclerView trendingSearchRecycler;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns it as is, possibly
   * null.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * The constructor stores the views in the order given. The subclass must pass them in the
   * matching order, because the two RecyclerView parameters have the same type and the compiler
   * cannot catch a swap.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ErrorLayoutBinding searchErrorLayout, RecyclerView searchRecycler,
      LinearLayout trendingSearchHintFrame, RecyclerView trendingSearchRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.searchErrorLayout = searchErrorLayout;
    // Registers the error layout's binding as contained, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.searchErrorLayout);
    this.searchRecycler = searchRecycler;
    this.trendingSearchHintFrame = trendingSearchHintFrame;
    this.trendingSearchRecycler = trendingSearchRecycler;
  }

  /**
   * A new model takes effect on the next executeBindings, not at the moment it is set.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is expected to be the root of a fragment_search layout. The layout id selects the
   * binding class, so the cast holds.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, without a parent's layout
    // params.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the binding still refers to
    // the layout's own root.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }
}
