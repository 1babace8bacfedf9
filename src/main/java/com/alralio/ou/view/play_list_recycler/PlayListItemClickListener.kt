/*
 * Callbacks for taps on a movie card, on a playlist's detail button, or on a recently watched
 * entry.
 */
package com.alralio.ou.view.play_list_recycler

import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.data.model.RecentlyWatchResponse

interface PlayListItemClickListener {
    fun onClick(data: MovieData)
    fun onPlaylistDetailClick(data: PlaylistItem)
    fun onRecentlyWatchedItemClick(data: RecentlyWatchResponse.RecentlyWatchData)
}
