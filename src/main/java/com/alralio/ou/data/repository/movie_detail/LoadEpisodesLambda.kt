package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.checkState

internal class LoadEpisodesLambda(
    internal val repository: MovieDetailRepositoryImpl,
    internal val seasonId: Int
) {

    internal suspend operator fun invoke() {
        val state = ApiCallController.load(LoadEpisodesRequest(this))
        // checkState runs on the state from the call with both handlers, which are given this
        // lambda so they can reach repository and seasonId.
        state.checkState(LoadEpisodesSuccess(this), LoadEpisodesFailure(this))
    }

}
