/*
 * Gson wrapper whose "data" array becomes a MovieData list, empty if the key is missing.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName
import com.alralio.ou.data.model.MovieData

data class RelatedMoviesResponse (
    @SerializedName("data")
    val movies: List<MovieData>? = listOf()
)
