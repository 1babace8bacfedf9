package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of notifications; the paging info comes in "meta", beside "data".
 */
data class NotificationResponse(
    @SerializedName("data")
    val notifications: List<Notification>? = emptyList(),
    @SerializedName("meta")
    val meta: Meta? = null
) {
    /**
     * Both times are "yyyy-MM-dd HH:mm:ss"; currentTime is the server's clock, so a notification's
     * age doesn't depend on the device's. type "movie" opens movieId, "noti" opens nothing and any
     * other type opens seriesId.
     */
    data class Notification(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("current_time")
        val currentTime: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("movie_id")
        val movieId: Int? = null,
        @SerializedName("series_id")
        val seriesId: Int? = null
    )

    /**
     * A null lastPage keeps paging going; 0 or the current page ends it.
     */
    data class Meta(
        @SerializedName("last_page")
        val lastPage: Int? = null
    )
}
