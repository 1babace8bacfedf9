package com.alralio.ou.adapter.home.play_list

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.PlaylistItemData

/**
 * A row is the same row when its kind (ads, recently watched or playlist) and playlist id match;
 * content uses data-class equality, so changed movies or watch progress rebind the row.
 */
val playListItemDiff = object : DiffUtil.ItemCallback<PlaylistItemData>() {
    override fun areItemsTheSame(oldItem: PlaylistItemData, newItem: PlaylistItemData): Boolean {
        return oldItem.ads == newItem.ads &&
                (oldItem.recentlyWatchItems == null) == (newItem.recentlyWatchItems == null) &&
                oldItem.items?.id == newItem.items?.id
    }

    override fun areContentsTheSame(oldItem: PlaylistItemData, newItem: PlaylistItemData): Boolean {
        return oldItem == newItem
    }
}
