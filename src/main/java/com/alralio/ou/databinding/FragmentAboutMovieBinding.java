/*
 * Abstract binding for the fragment_about_movie layout. It exposes four RecyclerViews and a
 * ChipGroup from that layout, plus two bindable inputs: a ChipItemClickListener and a
 * MovieDetailViewModel. inflate and bind pass R.layout.fragment_about_movie to ViewDataBinding,
 * which creates the concrete binding. The abstract setters are implemented there, and the getters
 * return only the last stored values. Every view field is final and set once in the constructor,
 * while the bindable fields change through the setters.
 */
package com.alralio.ou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.alralio.ou.R;
import com.alralio.ou.uty.ChipItemClickListener;
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel;

public abstract class FragmentAboutMovieBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutActorsRecycler;

  @NonNull
  public final ChipGroup aboutCategoriesChipGp;

  @NonNull
  public final RecyclerView aboutDirectorsRecycler;

  @NonNull
  public final RecyclerView aboutProdCompanyRecycler;

  @NonNull
  public final RecyclerView aboutTrailerRecycler;

  /**
   * Listener for the chip group's chips; null until setChipItemClickListener runs.
   */
  @Bindable
  public ChipItemClickListener mChipItemClickListener;

  /**
   * View model holding the movie detail data that the layout's expressions read; null until
   * setViewModel runs.
   */
  @Bindable
  public MovieDetailViewModel mViewModel;

  /**
   * The five views arrive already located by the subclass and are stored as final references;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  public FragmentAboutMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aboutActorsRecycler, ChipGroup aboutCategoriesChipGp,
      RecyclerView aboutDirectorsRecycler, RecyclerView aboutProdCompanyRecycler,
      RecyclerView aboutTrailerRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutActorsRecycler = aboutActorsRecycler;
    this.aboutCategoriesChipGp = aboutCategoriesChipGp;
    this.aboutDirectorsRecycler = aboutDirectorsRecycler;
    this.aboutProdCompanyRecycler = aboutProdCompanyRecycler;
    this.aboutTrailerRecycler = aboutTrailerRecycler;
  }

  public abstract void setChipItemClickListener(@Nullable ChipItemClickListener chipItemClickListener);

  @Nullable
  public ChipItemClickListener getChipItemClickListener() {
    return mChipItemClickListener;
  }

  public abstract void setViewModel(@Nullable MovieDetailViewModel viewModel);

  @Nullable
  public MovieDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; with attachToRoot false, root only supplies layout parameters and
   * the fragment attaches the view itself.
   */
  @NonNull
  public static FragmentAboutMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentAboutMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_about_movie, because that layout id selects the binding.
   */
  public static FragmentAboutMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the fixed layout id; the other overloads only fill in
    // defaults.
    return ViewDataBinding.<FragmentAboutMovieBinding>inflateInternal(inflater, R.layout.fragment_about_movie, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutMovieBinding>inflateInternal(inflater, R.layout.fragment_about_movie, null, false, component);
  }

  /**
   * Casts ViewDataBinding.bind's result for this layout id to this type.
   */
  @Deprecated
  public static FragmentAboutMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutMovieBinding)bind(component, view, R.layout.fragment_about_movie);
  }
}
