package com.alralio.ou.data.model.response

import com.alralio.ou.data.model.MovieData
import com.google.gson.annotations.SerializedName

/**
 * The playlist's titles are paged two levels down: the movies in "data.content.data" and the
 * paging info beside them in "data.content".
 */
data class PlaylistDetailResponse(
    @SerializedName("data")
    val data: PlaylistDetailData? = null
) {
    /**
     * data and content default to null, so a reply missing either level reaches callers as null,
     * not as an empty page.
     */
    data class PlaylistDetailData(
        @SerializedName("content")
        val content: Content? = null
    )

    /**
     * A null lastPage keeps paging going; 0 or the current page ends it.
     */
    data class Content(
        @SerializedName("data")
        val movies: List<MovieData>? = emptyList(),
        @SerializedName("last_page")
        val lastPage: Int? = null
    )
}
