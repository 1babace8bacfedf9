/*
 * Deletes a watch-later entry by id through the repository's API service and posts the outcome to
 * the repository's observable fields.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState

class DeleteWatchItLaterScope(private val impl: MovieDetailRepositoryImpl, private val id: Int) {
    suspend operator fun invoke() {
        ApiCallController.load {
            impl.apiServices.deleteWatchLater(id)
        }.checkState({
            // On success the id becomes -1 and the status becomes SUCCESS. On failure the id is
            // left unchanged.
            impl._watchItLaterId.postValue(-1)
            impl._watchItLaterStatus.postValue(STATE.SUCCESS)
        }, { state, data ->
            impl._watchItLaterMessage.postValue(Message(state, data.error.orEmpty()))
            impl._watchItLaterStatus.postValue(state)
        })
    }
}
