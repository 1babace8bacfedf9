/*
 * Success callback for the initial about load: it publishes the response and its watch-later id,
 * then sets _state to SUCCESS.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.model.response.MovieDetailResponse
import com.alralio.ou.data.network.STATE

internal class LoadInitialAboutHandler(private val parent: LoadInitialParent) : Function1<MovieDetailResponse, Unit> {

    override fun invoke(it: MovieDetailResponse) {
        parent.repository._aboutMovies.postValue(it)
        // If movie or watchItLater is null, -1 is posted instead of an id; for example, a response
        // with movie = null posts -1.
        parent.repository._watchItLaterId.postValue(it.movie?.watchItLater?.id ?: -1)
        parent.repository._state.postValue(STATE.SUCCESS)
    }

}
