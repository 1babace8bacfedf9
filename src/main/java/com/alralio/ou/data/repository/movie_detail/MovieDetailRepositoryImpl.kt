/*
 * Loads one movie or series, picked by movieId, through ApiServices and publishes the results as
 * LiveData pairs: a module-internal MutableLiveData that this class writes and a read-only
 * LiveData that the repository interface exposes. isMovie picks between the movie and series
 * endpoints, and for watch-later it picks which request field carries movieId. Each request runs
 * in withContext(Dispatchers.IO) wrapped by ApiCallController.load. checkState then sends the
 * result to a success branch, which gets the response, or a failure branch, which gets a STATE and
 * a message. Because the updates happen on the IO dispatcher, every write uses postValue, and each
 * feature has its own STATE holder.
 */
package com.alralio.ou.data.repository.movie_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alralio.ou.data.model.EpisodeResponse
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.model.request.WatchItLaterRequest
import com.alralio.ou.data.model.response.MovieDetailResponse
import com.alralio.ou.data.model.response.RelatedMoviesResponse
import com.alralio.ou.data.model.response.SeasonResponse
import com.alralio.ou.data.network.ApiCallController
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.NetworkState
import com.alralio.ou.data.network.STATE
import com.alralio.ou.data.network.checkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MovieDetailRepositoryImpl(
    val apiServices: ApiServices,
    override val movieId: Int, override val isMovie: Boolean
) : MovieDetailRepository {

    /**
     * Id of the watch-later entry, where -1 stands for no entry; both a null id from the server
     * and a successful delete produce -1.
     */
    internal val _watchItLaterId = MutableLiveData<Int>()
    override val watchItLaterId: LiveData<Int> = _watchItLaterId

    /**
     * Only loadInitial writes this here, and it posts just LOADING before the initial loads start.
     */
    internal val _state = MutableLiveData<STATE>()

    override val state: LiveData<STATE>
        get() = _state

    internal val _aboutMovies = MutableLiveData<MovieDetailResponse>()
    override val aboutMovies: LiveData<MovieDetailResponse> = _aboutMovies
    internal val _similarMovies = MutableLiveData<List<MovieData>>()
    override val similarMovies: LiveData<List<MovieData>> = _similarMovies
    internal val _seasons = MutableLiveData<List<SeasonResponse.Season>>()
    override val seasons: LiveData<List<SeasonResponse.Season>> = _seasons

    internal val _watchItLaterStatus = MutableLiveData<STATE>()
    override val watchItLaterStatus: LiveData<STATE> = _watchItLaterStatus
    internal val _watchItLaterMessage = MutableLiveData<Message>()
    override val watchItLaterMessage: LiveData<Message> = _watchItLaterMessage
    internal val _similarMovieState = MutableLiveData<STATE>()
    override val similarMovieState: LiveData<STATE> = _similarMovieState
    internal val _seasonState = MutableLiveData<STATE>()
    override val seasonState: LiveData<STATE> = _seasonState
    internal val _episodeState = MutableLiveData<STATE>()
    override val episodeState: LiveData<STATE> = _episodeState
    internal val _episodes = MutableLiveData<List<EpisodeResponse.Episode>>()
    override val episodes: LiveData<List<EpisodeResponse.Episode>> = _episodes
    /**
     * LOADING is posted before switching to IO, so observers see progress before the request goes
     * out.
     */
    override suspend fun addWatchItLater() {
        _watchItLaterStatus.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) {
            val call = ApiCallController.load {
                // Movies put movieId in the first slot and series in the second, leaving the other
                // slot null; isMovie is also sent.
                val data = if (isMovie) {
                    WatchItLaterRequest(movieId, null, isMovie)
                } else {
                    WatchItLaterRequest(null, movieId, isMovie)
                }
                apiServices.addWatchLater(data)
            }
            // On failure a null error text becomes an empty string, and the message is posted
            // before the failing status.
            call.checkState({
                _watchItLaterId.postValue(it.id ?: -1)
                _watchItLaterStatus.postValue(STATE.SUCCESS)
            }, { state, message ->
                _watchItLaterMessage.postValue(
                    Message(
                        state,
                        message.error ?: ""
                    )
                )
                _watchItLaterStatus.postValue(state)
            })
        }
    }

    /**
     * Takes a watch-later entry id rather than movieId; on success it resets watchItLaterId to -1.
     */
    override suspend fun deleteWatchItLater(id: Int) {
        _watchItLaterStatus.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) {
            val call = ApiCallController.load { apiServices.deleteWatchLater(id) }
            call.checkState({
                _watchItLaterId.postValue(-1)
                _watchItLaterStatus.postValue(STATE.SUCCESS)
            }, { state, message ->
                _watchItLaterMessage.postValue(
                    Message(
                        state,
                        message.error ?: ""
                    )
                )
                _watchItLaterStatus.postValue(state)
            })
        }
    }


    /**
     * Only the detail result drives state; similar titles and seasons load alongside it
     * (loadInitialAll) and report through their own state holders.
     */
    override suspend fun loadInitial() {
        _state.postValue(STATE.LOADING)
        withContext(Dispatchers.IO) { loadInitialAll() }
    }


    /**
     * Hands the NetworkState back to the caller without writing any LiveData; series use the
     * series detail endpoint.
     */
    override suspend fun loadAboutMovie(): NetworkState<MovieDetailResponse> {
        return getMovieDetail {
            if (isMovie) {
                apiServices.loadMovieDetail(movieId)
            } else {
                apiServices.loadSeriesDetail(movieId)
            }
        }
    }

    /**
     * Same pattern as loadAboutMovie, but it calls the related-movies or related-series endpoint.
     */
    override suspend fun loadSimilarMovie(): NetworkState<RelatedMoviesResponse> {
        return getRelatedMovies {
            if (isMovie) {
                apiServices.loadRelatedMovies(movieId)
            } else {
                apiServices.loadRelatedSeries(movieId)
            }
        }
    }

    /**
     * Calls the season endpoint no matter what isMovie is, and returns the raw NetworkState.
     */
    override suspend fun loadSeasons(): NetworkState<SeasonResponse> {
        return withContext(Dispatchers.IO) { ApiCallController.load { apiServices.loadSeasonBySeriesId(movieId) } }
    }

    override suspend fun loadEpisodes(seasonId: Int) {
        // A seasonId of 0 is ignored: no LOADING is posted and the previous episodes stay as they
        // are.
        if (seasonId != 0) {
            _episodeState.postValue(STATE.LOADING)
            withContext(Dispatchers.IO) {
                ApiCallController.load { apiServices.loadEpisodesBySeasonId(seasonId, movieId) }.checkState({
                    // Null entries are filtered out, but a null episodes list is posted as null,
                    // not as an empty list.
                    _episodes.postValue(it.episodes?.filterNotNull())
                    _episodeState.postValue(STATE.SUCCESS)
                }, { state, _ ->
                    _episodeState.postValue(state)
                })
            }
        }
    }

    /**
     * These helpers are not overrides; they only move the given call onto IO and run it through
     * ApiCallController.load.
     */
    suspend fun getMovieDetail(call: suspend () -> MovieDetailResponse): NetworkState<MovieDetailResponse> {
        return withContext(Dispatchers.IO) { ApiCallController.load(call) }
    }

    suspend fun getRelatedMovies(call: suspend () -> RelatedMoviesResponse): NetworkState<RelatedMoviesResponse> {
        return withContext(Dispatchers.IO) { ApiCallController.load(call) }
    }
}
