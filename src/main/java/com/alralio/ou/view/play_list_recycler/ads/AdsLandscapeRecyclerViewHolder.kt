/*
 * Builds a playlist section with a header and a more arrow, whose movies are listed vertically
 * through PlayListItemAdapter in ADS_LANDSCAPE mode. Layout is set up once in init. Each bind
 * swaps in the title, a fresh adapter and the more button's playlist.
 */
package com.alralio.ou.view.play_list_recycler.ads

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListItemAdapter
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE

class AdsLandscapeRecyclerViewHolder(
    private val binding: PlaylistItemCardLayoutBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.apply {
            showArrow = true
            showHeader = true
        }
        val paddingStart = binding.root.resources.getDimensionPixelSize(R.dimen.playlist_card_padding)

        binding.playListItemRecycler.apply {
            tag = false
            setPadding(paddingStart, 0, paddingStart, 0)
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With nested scrolling off, the vertical inner list does not claim scroll gestures
            // from the outer RecyclerView that holds this holder.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    fun bind(
        data: PlaylistItem,
        listener: PlayListItemClickListener
    ) {


        binding.playListItemName = data.name
        binding.playListItemRecycler.apply {
            // A null movies list gives an empty adapter.
            adapter =
                PlayListItemAdapter(data.movies ?: listOf(), RECYCLER_TYPE.ADS_LANDSCAPE, listener)

        }

        // The lambda captures this bind's playlist, so a recycled holder reports the playlist it
        // currently shows.
        binding.playListItemMoreBtn.setOnClickListener { listener.onPlaylistDetailClick(data) }

        binding.executePendingBindings()
    }


}
