/*
 * Describes one playlist parsed by Gson, with its id, name, type and a nested list of MovieData
 * entries.
 */
package com.alralio.ou.data.model

import com.google.gson.annotations.SerializedName

data class PlaylistItem(
    @SerializedName("id") val id :Int? = 0,
    @SerializedName("name") val name :String? = "",
    @SerializedName("type") val type :Int? = 0,
    @SerializedName("is_movie") val isMovie :Boolean = true,
    @SerializedName("movies") val movies:  List<MovieData>? = null
)
