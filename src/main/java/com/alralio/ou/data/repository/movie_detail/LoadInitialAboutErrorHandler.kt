/*
 * Handles a failed initial about load by posting the error state it receives to the repository's
 * _state, which the success path sets to SUCCESS.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.STATE
import com.alralio.ou.uty.ErrorMessageResponse

internal class LoadInitialAboutErrorHandler(private val parent: LoadInitialParent) : Function2<STATE, ErrorMessageResponse, Unit> {

    override fun invoke(errorState: STATE, errorMessage: ErrorMessageResponse) {
        parent.repository._state.postValue(errorState)
    }

}
