/*
 * Fetches the seasons for the current series id through the shared API call wrapper.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.ApiCallController
import kotlinx.coroutines.coroutineScope

suspend fun MovieDetailRepositoryImpl.loadSeasons() = coroutineScope {
    ApiCallController.load { apiServices.loadSeasonBySeriesId(movieId) }
}
