/*
 * Gson model for a popup list, where the "data" array becomes popUpItems and each entry is a
 * nested PopUp record.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class PopUpResponse(
    @SerializedName("data")
    val popUpItems: List<PopUp?>? = listOf()
) {
    /**
     * A key missing from the JSON keeps these defaults, so id and status read -1; the "text" key
     * fills message.
     */
    data class PopUp(
        @SerializedName("id")
        val id: Int = -1,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("text")
        val message: String? = null,
        @SerializedName("status")
        val status: Int = -1,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("movie_id")
        val movieId: Int? = null,
        @SerializedName("series_id")
        val seriesId: Int? = null,
    )
}
