/*
 * Gson request body that records watch progress for a movie or a series episode. All ids and the
 * duration are optional, and isMovie defaults to true.
 */
package com.alralio.ou.data.model.request

import com.google.gson.annotations.SerializedName

data class RecentlyWatchedRequest(
    @SerializedName("movie_id")
    val movieId: Int? = null,
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @SerializedName("episode_id")
    val episodeId: Int? = null,
    @SerializedName("is_movie")
    val isMovie: Boolean = true,
    @SerializedName("duration")
    val duration: String? = null
)
