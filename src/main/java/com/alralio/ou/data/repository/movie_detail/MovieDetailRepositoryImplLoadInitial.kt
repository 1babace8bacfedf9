/*
 * Fetches a title's details and similar titles, plus seasons for non-movies, at the same time,
 * then passes each result to its success or error handler in that order.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.checkState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MovieDetailRepositoryImpl.loadInitialAll() = coroutineScope {
    val parent = LoadInitialParent(this@loadInitialAll)
    val loadAboutJob = async(start = CoroutineStart.LAZY) { LoadInitialAboutResultLambda(parent)() }
    val loadSimilarJob = async(start = CoroutineStart.LAZY) { LoadInitialSimilarMovieResultLambda(parent)() }
    // Series data is only requested for non-movie titles
    val loadSeriesJob = if (!isMovie) async { LoadInitialSeasonsLambda(parent)() } else null
    // Both lazy jobs start here, before any await; otherwise awaiting one would start it alone and
    // the loads would run one after another.
    loadAboutJob.start()
    loadSimilarJob.start()
    loadSeriesJob?.start()
    val aboutState = loadAboutJob.await()
    val similarState = loadSimilarJob.await()
    aboutState.checkState(LoadInitialAboutHandler(parent), LoadInitialAboutErrorHandler(parent))
    similarState.checkState(LoadInitialSimilarMoviesHandler(parent), LoadInitialSimilarMoviesErrorHandler(parent))
    val seriesState = loadSeriesJob?.await()
    seriesState?.checkState(LoadInitialSeasonsHandler(parent), LoadInitialSeasonsErrorHandler(parent))
}
