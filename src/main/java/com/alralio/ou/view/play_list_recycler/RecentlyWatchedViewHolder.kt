/*
 * Shows the recently watched row: a header with no arrow above a horizontally scrolling list. The
 * inner list is configured once in init, so bind only sets the localized title and a new adapter
 * built from the response items.
 */
package com.alralio.ou.view.play_list_recycler

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.RecentlyWatchedListItemAdapter
import com.alralio.ou.data.model.RecentlyWatchResponse
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding

class RecentlyWatchedViewHolder(
    private val binding: PlaylistItemCardLayoutBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.showHeader = true
        binding.showArrow = false

        val context = binding.root.context
        val paddingStart = context.resources.getDimensionPixelSize(R.dimen.playlist_card_padding)

        binding.playListItemRecycler.apply {
            tag = false
            setPadding(paddingStart, 0, paddingStart, 0)
            // Lets the first and last cards scroll through the side padding instead of being
            // clipped at it.
            clipToPadding = false
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            ViewCompat.setNestedScrollingEnabled(this, true)
        }
    }

    fun bind(
        data: RecentlyWatchResponse,
        listener: PlayListItemClickListener
    ) {
        binding.playListItemName = binding.root.context.getString(R.string.recently_watched)
        binding.playListItemRecycler.adapter =
            RecentlyWatchedListItemAdapter(data.items, listener)
        // Applies the title at once rather than on the next frame, so a recycled holder does not
        // briefly show the old header.
        binding.executePendingBindings()
    }
}
