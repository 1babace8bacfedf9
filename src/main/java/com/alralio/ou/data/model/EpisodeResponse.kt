/*
 * Describes the Gson-mapped response whose data array lists episodes, each with series, season,
 * media and display fields.
 */
package com.alralio.ou.data.model

import com.google.gson.annotations.SerializedName

data class EpisodeResponse(
    @SerializedName("data")
    val episodes: List<Episode?>? = emptyList()
) {
    data class Episode(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("series_id")
        val seriesId: Int? = 0,
        @SerializedName("season")
        val season: String? = "",
        @SerializedName("episode")
        val episode: String? = "",
        @SerializedName("brightcove_id")
        val brightcoveId: String = "",
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("image")
        val image: String? = "",
        @SerializedName("duration")
        val duration: String? = "",
        var isDownloadStart: Boolean = false,
        var isDownloadItem: Boolean = false

    )
}
