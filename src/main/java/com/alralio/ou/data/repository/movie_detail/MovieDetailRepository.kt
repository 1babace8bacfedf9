/*
 * Declares the detail-data contract for one title, fixed by movieId and isMovie, with LiveData
 * members for details, similar titles, seasons, episodes and watch-later status, and a separate
 * STATE stream per section. Three loaders also return a NetworkState directly, while the others
 * return nothing and leave their output to the LiveData members.
 */
package com.alralio.ou.data.repository.movie_detail

import androidx.lifecycle.LiveData
import com.alralio.ou.data.model.EpisodeResponse
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.model.response.MovieDetailResponse
import com.alralio.ou.data.model.response.RelatedMoviesResponse
import com.alralio.ou.data.model.response.SeasonResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.NetworkState
import com.alralio.ou.data.network.STATE

interface MovieDetailRepository {
    val movieId: Int
    val isMovie: Boolean
    val state: LiveData<STATE>
    val watchItLaterMessage: LiveData<Message>
    val aboutMovies: LiveData<MovieDetailResponse>
    val similarMovies: LiveData<List<MovieData>>
    val seasons: LiveData<List<SeasonResponse.Season>>
    val episodeState: LiveData<STATE>
    val episodes: LiveData<List<EpisodeResponse.Episode>>
    val seasonState: LiveData<STATE>
    val similarMovieState: LiveData<STATE>
    val watchItLaterStatus: LiveData<STATE>
    val watchItLaterId: LiveData<Int>

    suspend fun loadInitial()

    suspend fun loadAboutMovie(): NetworkState<MovieDetailResponse>

    suspend fun loadSeasons(): NetworkState<SeasonResponse>

    suspend fun loadSimilarMovie(): NetworkState<RelatedMoviesResponse>

    suspend fun addWatchItLater()

    /**
     * Unlike addWatchItLater, this takes an explicit id, so the caller must supply the entry to
     * remove, for example the value read from watchItLaterId.
     */
    suspend fun deleteWatchItLater(id: Int)
    suspend fun loadEpisodes(seasonId: Int)
}
