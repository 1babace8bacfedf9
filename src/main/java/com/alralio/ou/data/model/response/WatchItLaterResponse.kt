/*
 * Gson model for a watch later entry: the movie and user it links, whether it is a movie, and its
 * own id and timestamps.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class WatchItLaterResponse(
    @SerializedName("movie_id")
    val movieId: Int? = 0,
    @SerializedName("is_movie")
    val isMovie: Boolean? = false,
    @SerializedName("user_id")
    val userId: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: String? = "",
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
