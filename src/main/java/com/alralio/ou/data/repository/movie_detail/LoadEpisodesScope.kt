/*
 * Fetches the episodes of one season of the repository's current movie and publishes them along
 * with a load state.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState

class LoadEpisodesScope(private val impl: MovieDetailRepositoryImpl, private val seasonId: Int) {
    suspend operator fun invoke() {
        ApiCallController.load {
            impl.apiServices.loadEpisodesBySeasonId(seasonId, impl.movieId)
        }.checkState({ data ->
            val episodes = data.episodes.orEmpty().filterNotNull()
            if (episodes.isEmpty()) impl._episodeState.postValue(STATE.EMPTY)
            else {
                impl._episodes.postValue(episodes)
                impl._episodeState.postValue(STATE.SUCCESS)
            }
        }, { state, _ -> impl._episodeState.postValue(state) })
    }
}
