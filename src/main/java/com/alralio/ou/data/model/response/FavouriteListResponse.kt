package com.alralio.ou.data.model.response

import com.alralio.ou.data.model.MovieData
import com.google.gson.annotations.SerializedName

/**
 * One page of the watch-later list; the paging info comes in "meta", beside "data".
 */
data class FavouriteListResponse(
    @SerializedName("data")
    val favouriteMovie: List<FavouriteMovie>? = emptyList(),
    @SerializedName("meta")
    val meta: Meta? = null
) {
    /**
     * contents is the listed film or series; its isMovie says which detail screen to open.
     */
    data class FavouriteMovie(
        @SerializedName("contents")
        val contents: MovieData? = null
    )

    /**
     * A null lastPage keeps paging going; 0 or the current page ends it.
     */
    data class Meta(
        @SerializedName("last_page")
        val lastPage: Int? = null
    )
}
