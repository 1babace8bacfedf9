/*
 * Exposes a movie or series detail screen's data from a MovieDetailRepository as LiveData and runs
 * repository loads on uiScope. Most fields hand the repository's own LiveData through unchanged,
 * read lazily on first access. The about-movie fields are each derived with Transformations.map
 * from the single aboutMovies source, so they all recompute whenever it emits. loadInitial feeds
 * that source, loadEpisodes fetches one season's episodes, and toggleWatchItLater chooses add or
 * delete from the current watchItLaterId.
 */
package com.alralio.ou.viewmodel.movie_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.alralio.ou.data.ChipData
import com.alralio.ou.data.model.CircleImageData
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.repository.movie_detail.MovieDetailRepository
import com.alralio.ou.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class MovieDetailViewModel(val repository: MovieDetailRepository) : BaseViewModel() {
    val state by lazy {repository.state}
    val similarMovieState by lazy {repository.similarMovieState}

    val watchItLaterState by lazy { repository.watchItLaterStatus }
    val watchItLaterMessage by lazy { repository.watchItLaterMessage }

    val similarMovies by lazy {repository.similarMovies}

    val episodeState by lazy { repository.episodeState }
    val seasonState by lazy { repository.seasonState }

    fun loadEpisodes(seasonId: Int) {
        uiScope.launch {
            repository.loadEpisodes(seasonId)
        }
    }

    fun loadInitial() {
        uiScope.launch {
            repository.loadInitial()
        }
    }

    val episodes by lazy {repository.episodes}
    val seasons by lazy {repository.seasons}

    val watchItLaterId by lazy {repository.watchItLaterId}

    fun toggleWatchItLater(){
        // The value is read synchronously; while it is still null, nothing has loaded and the
        // toggle does nothing.
        val currentId = repository.watchItLaterId.value
        // An id of -1 means the movie is not in the watch-later list yet
        if(currentId != null) uiScope.launch {
            // For example, an id of 12 deletes entry 12, while -1 adds the movie.
            if(currentId != -1) {
                repository.deleteWatchItLater(currentId)
            }else {
                repository.addWatchItLater()
            }
        }
    }

    //About Movie
    val movieData by lazy { repository.aboutMovies }
    /**
     * Emits null when the response has no movie; isMovie comes from the repository at mapping
     * time, not from the response.
     */
    val movieAboutData = Transformations.map(repository.aboutMovies) { movieDetailResponse ->
        movieDetailResponse.movie?.let { movieData ->
            MovieData(
                movieData.id,
                movieData.name,
                movieData.description,
                movieData.shareDescription,
                movieData.brightcoveId,
                movieData.duration,
                movieData.portraitImage,
                movieData.landscapeImage,
                isMovie = repository.isMovie
            )
        }
    }
    /**
     * True only when offlineEnable is exactly 1; a missing movie or flag gives false.
     */
    val isOfflineEnable =
        Transformations.map(repository.aboutMovies) { movieDetailResponse ->
            movieDetailResponse.movie?.offlineEnable == 1
        }

    /**
     * Falls back to an empty list, whereas actors, categories, directors and companies emit null
     * when data is missing.
     */
    val trailers =
        Transformations.map(repository.aboutMovies) { movieDetailResponse ->
            movieDetailResponse.movie?.trailers ?: listOf()
        }

    val actors = Transformations.map(repository.aboutMovies) { movieDetailResponse ->
        movieDetailResponse.movie?.actors?.map {
            // A missing id becomes 0 and a missing photo or name becomes an empty string.
            CircleImageData(it.id ?: 0, it.profilePhoto ?: "", it.name ?: "")
        }
    }

    val categories =
        Transformations.map(repository.aboutMovies) { movieDetailResponse ->
            movieDetailResponse.movie?.categories?.map {
                ChipData(it.id ?: 0, it.name ?: "")
            }
        }

    val directors =
        Transformations.map(repository.aboutMovies) { movieDetailResponse ->
            movieDetailResponse.movie?.directors?.map {
                CircleImageData(it.id ?: 0, it.profilePhoto ?: "", it.name ?: "")
            }
        }

    val companies =
        Transformations.map(repository.aboutMovies) { movieDetailResponse ->
            movieDetailResponse.movie?.production?.map {
                CircleImageData(it.id ?: 0, it.profilePhoto ?: "", it.name ?: "")
            }

        }
}
