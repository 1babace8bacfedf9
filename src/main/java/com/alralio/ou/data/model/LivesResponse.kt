package com.alralio.ou.data.model

import com.google.gson.annotations.SerializedName

/**
 * The lives endpoint pages inside "data" itself: the channels sit in "data.data" and the paging
 * info beside them, unlike the lists that page through "meta".
 */
data class LivesResponse(
    @SerializedName("data")
    val data: LiveData = LiveData()
) {
    /**
     * lastPage stays null when the server omits it, and the data source then keeps asking for the
     * next page.
     */
    data class LiveData(
        @SerializedName("data")
        val videos: List<LiveVideo> = emptyList(),
        @SerializedName("last_page")
        val lastPage: Int? = null
    ) {
        /**
         * link is the HLS stream URL the player opens directly; a channel without one can't be
         * played.
         */
        data class LiveVideo(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("name_en")
            val nameEn: String? = null,
            @SerializedName("description_en")
            val descriptionEn: String? = null,
            @SerializedName("image")
            val image: String? = null,
            @SerializedName("link")
            val link: String? = null
        )
    }
}
