/*
 * Gson model for the slider list under "data", where each entry pairs an image with a movie or
 * series id and a type string.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class SliderResponse(
    @SerializedName("data")
    val sliders: List<Slider>? = listOf()
) {
    data class Slider(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("movie_id")
        val movieId: Int? = null,
        @SerializedName("series_id")
        val seriesId: Int? = null,
        @SerializedName("image")
        val image: String? = "",
        @SerializedName("type")
        val type: String? = "",
    )
}
