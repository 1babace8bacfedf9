package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.model.EpisodeResponse
import com.alralio.ou.data.network.STATE

internal class LoadEpisodesSuccess(private val parent: LoadEpisodesLambda) : Function1<EpisodeResponse, Unit> {

    override fun invoke(it: EpisodeResponse) {
        // A null list counts as empty and null entries are dropped, so a list of only nulls posts
        // EMPTY.
        val episodes = it.episodes.orEmpty().filterNotNull()
        // EMPTY is posted without updating _episodes, so the previous list stays in place.
        if (episodes.isEmpty())
            parent.repository._episodeState.postValue(STATE.EMPTY)
        else {
            // The list is posted before SUCCESS so observers of the state find it already set.
            parent.repository._episodes.postValue(episodes)
            parent.repository._episodeState.postValue(STATE.SUCCESS)
        }
    }

}
