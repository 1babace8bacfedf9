/*
 * Declares the binding for the similar movies layout. It holds the ad view and the similar movies
 * RecyclerView, handed in by a concrete subclass, plus the @Bindable view model that subclass
 * binds. Every static inflate and bind method resolves to the fragment_similar_movie layout, using
 * the default binding component unless one is passed in.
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

import com.alralio.ou.R;

public abstract class FragmentSimilarMovieBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView similarAdView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView similarMoviesRecycler;

    /**
     * Written by the subclass's setViewModel; getViewModel just reads it back and may return null.
     */
    @Bindable
    public com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * unchanged to the base class.
     */
    public FragmentSimilarMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView similarAdView
        , androidx.recyclerview.widget.RecyclerView similarMoviesRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.similarAdView = similarAdView;
        this.similarMoviesRecycler = similarMoviesRecycler;
    }

    public abstract void setViewModel(@Nullable com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel ViewModel);

    @Nullable
    public com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSimilarMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimilarMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_similar_movie into root, attaching it only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<FragmentSimilarMovieBinding>inflateInternal(inflater, R.layout.fragment_similar_movie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSimilarMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimilarMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view is inflated detached and without a container's layout
        // parameters.
        return ViewDataBinding.<FragmentSimilarMovieBinding>inflateInternal(inflater, R.layout.fragment_similar_movie, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSimilarMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSimilarMovieBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast expects that view to come from
        // fragment_similar_movie.
        return (FragmentSimilarMovieBinding)bind(bindingComponent, view, R.layout.fragment_similar_movie);
    }
}
