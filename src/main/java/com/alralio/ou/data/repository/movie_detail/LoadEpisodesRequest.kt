package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.model.EpisodeResponse

/**
 * The season and series ids are read when the call runs, not when this object is built.
 */
internal class LoadEpisodesRequest(private val parent: LoadEpisodesLambda) : suspend () -> EpisodeResponse {

    /**
     * The season's episodes of this series; the series id is the repository's movieId.
     */
    override suspend fun invoke(): EpisodeResponse =
        parent.repository.apiServices.loadEpisodesBySeasonId(parent.seasonId, parent.repository.movieId)

}
