/*
 * Groups a playlist, recently watched items and an ads flag, with no JSON key mappings.
 */
package com.alralio.ou.data.model

data class PlaylistItemData(
    val items: PlaylistItem? = null,
    val recentlyWatchItems: RecentlyWatchResponse? = null,
    val ads: Boolean = false,
)
