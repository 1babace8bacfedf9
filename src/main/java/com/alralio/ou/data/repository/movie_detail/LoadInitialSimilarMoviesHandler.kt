/*
 * Success callback for the initial similar-movies load: it posts the movie list and SUCCESS, or
 * only EMPTY when the response has no movies.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.model.response.RelatedMoviesResponse
import com.alralio.ou.data.network.STATE

internal class LoadInitialSimilarMoviesHandler(private val parent: LoadInitialParent) : Function1<RelatedMoviesResponse, Unit> {

    override fun invoke(it: RelatedMoviesResponse) {
        // A null movies field becomes an empty list, so null and an empty list both lead to EMPTY.
        val list: List<MovieData> = it.movies ?: emptyList()
        if(list.isEmpty())
            parent.repository._similarMovieState.postValue(STATE.EMPTY)
        else {
            // The list is posted before the SUCCESS state; an empty result leaves _similarMovies
            // untouched.
            parent.repository._similarMovies.postValue(list)
            parent.repository._similarMovieState.postValue(STATE.SUCCESS)
        }
    }

}
