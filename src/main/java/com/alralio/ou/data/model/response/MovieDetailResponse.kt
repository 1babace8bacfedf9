/*
 * Describes the JSON shape of a movie detail response, which Gson maps onto these nested data
 * classes. The top-level "data" object becomes a MovieData, its arrays become lists of Trailer,
 * Category, Actor, Director and Production, and its "is_watch_it_later_listed" value becomes a
 * WatchItLaterData. The classes only hold values: they have no methods and no shared state.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName
import com.alralio.ou.data.model.WatchItLaterData

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, and Gson uses it.
 * A key missing from the JSON keeps its default, but an explicit JSON null still sets the field to
 * null.
 */
data class MovieDetailResponse(
    @SerializedName("data")
    val movie: MovieData? = MovieData()
) {
    /**
     * A movie id defaults to -1, while nested ids default to 0. offlineEnable is read as an Int
     * rather than a Boolean, so it defaults to 0.
     */
    data class MovieData(
        @SerializedName("id")
        val id: Int? = -1,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("share_description")
        val shareDescription: String? = "",
        @SerializedName("state")
        val state: String? = "",
        @SerializedName("duration")
        val duration: String? = "",
        @SerializedName("brightcove_id")
        val brightcoveId: String? = "",
        @SerializedName("offline_enabled")
        val offlineEnable: Int = 0,
        @SerializedName("portrait_image")
        val portraitImage: String? = "",
        @SerializedName("landscape_image")
        val landscapeImage: String? = "",
        @SerializedName("trailers")
        val trailers: List<Trailer> = emptyList(),
        @SerializedName("categories")
        val categories: List<Category>? = emptyList(),
        @SerializedName("actors")
        val actors: List<Actor>? = emptyList(),
        @SerializedName("directors")
        val directors: List<Director>? = emptyList(),
        @SerializedName("production")
        val production: List<Production>? = emptyList(),
        @SerializedName("published_at")
        val publishedAt: String? = "",
        @SerializedName("is_watch_it_later_listed")
        val watchItLater: WatchItLaterData? = null
    ) {
        /**
         * Each trailer carries its own brightcove id and image, separate from the movie's.
         */
        data class Trailer(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("brightcove_id")
            val brightcoveId: String = "",
            @SerializedName("image")
            val image: String = ""
        )

        data class Category(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("name")
            val name: String? = ""
        )

        data class Actor(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("profile_photo")
            val profilePhoto: String? = "",
            @SerializedName("name")
            val name: String? = ""
        )

        /**
         * Actor, Director and Production share the same three fields but are kept as distinct
         * types.
         */
        data class Director(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("profile_photo")
            val profilePhoto: String? = "",
            @SerializedName("name")
            val name: String? = ""
        )

        data class Production(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("profile_photo")
            val profilePhoto: String? = "",
            @SerializedName("name")
            val name: String? = ""
        )
    }
}
