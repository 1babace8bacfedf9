package com.alralio.ou.data.model.response

import com.alralio.ou.data.model.PlaylistItem
import com.google.gson.annotations.SerializedName

/**
 * One page of a category's playlists; the paging info comes in "meta", beside "data".
 */
data class PlayListResponse(
    @SerializedName("data")
    val items: List<PlaylistItem>? = emptyList(),
    @SerializedName("meta")
    val meta: Meta? = null
) {
    /**
     * A null lastPage keeps paging going; 0 or the current page ends it.
     */
    data class Meta(
        @SerializedName("last_page")
        val lastPage: Int? = null
    )
}
