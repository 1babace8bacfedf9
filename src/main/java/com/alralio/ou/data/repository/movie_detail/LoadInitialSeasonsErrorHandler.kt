/*
 * Handles a failed initial seasons load by posting the error state it receives to _seasonState,
 * leaving _seasons as it was.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.STATE
import com.alralio.ou.uty.ErrorMessageResponse

internal class LoadInitialSeasonsErrorHandler(private val parent: LoadInitialParent) : Function2<STATE, ErrorMessageResponse, Unit> {

    override fun invoke(errorState: STATE, errorMessage: ErrorMessageResponse) {
        parent.repository._seasonState.postValue(errorState)
    }

}
