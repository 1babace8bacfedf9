/*
 * Gson model for trending search keywords read from the "data" array, each keyword paired with its
 * id.
 */
package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

data class TrendingSearchResponse(
    @SerializedName("data")
    val item: List<TrendingSearch>? = emptyList(),
) {
    data class TrendingSearch(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("keyword")
        val keyword: String? = "",
    )
}
