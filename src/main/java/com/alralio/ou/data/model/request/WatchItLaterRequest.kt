package com.alralio.ou.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only one id is filled: movieId for a film, seriesId for a series, and isMovie says which one
 * the server reads.
 */
data class WatchItLaterRequest(
    @SerializedName("movie_id")
    val movieId: Int? = null,
    @SerializedName("series_id")
    val seriesId: Int? = null,
    @SerializedName("is_movie")
    val isMovie: Boolean = true
)
