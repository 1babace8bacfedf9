/*
 * Gson models for a recently watched list: the JSON "data" array maps to items, and each entry
 * carries ids, a Brightcove id, a name, durations held as strings, a movie flag and an image.
 */
package com.alralio.ou.data.model

import com.google.gson.annotations.SerializedName

data class RecentlyWatchResponse(
        @SerializedName("data")
        val items: List<RecentlyWatchData> = emptyList()
){
    /**
     * Every property has a default, so Kotlin emits a no-argument constructor and Gson keeps these
     * defaults for keys absent from the JSON; the three ids default to -1 and both durations to
     * "0".
     */
    data class RecentlyWatchData(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("brightcove_id")
            val brightcoveId: String? = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("duration")
            val duration: String = "0",
            @SerializedName("original_duration")
            val orgDuration: String = "0",
            @SerializedName("movie_id")
            val movieId: Int= -1,
            @SerializedName("series_id")
            val seriesId: Int= -1,
            @SerializedName("episode_id")
            val episodeId: Int= -1,
            @SerializedName("is_movie")
            val isMovie:Boolean= true,
            @SerializedName("image")
            val image: String? = null
    )
}
