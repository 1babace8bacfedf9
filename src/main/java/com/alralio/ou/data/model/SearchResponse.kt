/*
 * Gson model for a search result: the JSON "data" object holds a "content" list of MovieData, and
 * both default to empty.
 */
package com.alralio.ou.data.model

import com.google.gson.annotations.SerializedName

data class SearchResponse(
        @SerializedName("data")
        val data: SearchData? = SearchData()
){
    data class SearchData(
            @SerializedName("content")
            val content: List<MovieData>? = emptyList()
    )
}
