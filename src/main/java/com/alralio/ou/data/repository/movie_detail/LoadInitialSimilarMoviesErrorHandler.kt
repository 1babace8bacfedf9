/*
 * Handles a failed initial similar-movies load: whatever error state arrives, it posts STATE.EMPTY
 * to _similarMovieState, the same state an empty success gives.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.STATE
import com.alralio.ou.uty.ErrorMessageResponse

internal class LoadInitialSimilarMoviesErrorHandler(private val parent: LoadInitialParent) : Function2<STATE, ErrorMessageResponse, Unit> {

    override fun invoke(errorState: STATE, errorMessage: ErrorMessageResponse) {
        parent.repository._similarMovieState.postValue(STATE.EMPTY)
    }

}
