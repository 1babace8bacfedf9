/*
 * Gson model of a season list read from the "data" array, each entry a nested Season record.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class SeasonResponse(
    @SerializedName("data")
    val seasons: List<Season>? = listOf()
) {
    /**
     * seasonNo is a String that stays "-1" when its key is missing, so numeric use needs parsing.
     */
    data class Season(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("season")
        val season: String? = "",
        @SerializedName("season_no")
        val seasonNo: String = "-1"
    )
}
