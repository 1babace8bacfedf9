/*
 * Holds one movie entry parsed by Gson, with each property bound to a snake_case JSON key through
 * SerializedName; nullable types let absent or null values through.
 */
package com.alralio.ou.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are missing keep these defaults.
 */
data class MovieData(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("share_description") val shareDescription: String? = null,
    @SerializedName("brightcove_id") val brightCoveId: String? = "",
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("portrait_image") val portraitImage: String? = "",
    @SerializedName("landscape_image") val landscapeImage: String? = "",
    @SerializedName("landscape_banner_image") val landscapeBannerImage: String? = "",
    @SerializedName("is_movie") val isMovie: Boolean = true,
    @SerializedName("is_watch_it_later_listed") val watchItLater: WatchItLaterData? = null
)
