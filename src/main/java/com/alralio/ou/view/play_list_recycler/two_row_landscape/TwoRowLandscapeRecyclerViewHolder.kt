/*
 * Sets up a playlist card whose movies sit in a horizontal grid of two rows, with both the header
 * and the arrow shown. Fixed layout choices are made once in init. bind then fills in the playlist
 * name, a new item adapter and the more-button action, and applies the binding.
 */
package com.alralio.ou.view.play_list_recycler.two_row_landscape

import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListItemAdapter
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE

class TwoRowLandscapeRecyclerViewHolder(
    private val binding: PlaylistItemCardLayoutBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.showArrow = true
        binding.showHeader = true

        val padding = binding.root
            .resources.getDimensionPixelSize(R.dimen.playlist_card_padding)
        val adapterPaddingBottom = 0
        val recycler = binding.playListItemRecycler
        recycler.tag = false
        // Top and bottom padding are 0, and only the two sides use the card padding dimension.
        recycler.setPadding(padding, 0, padding, adapterPaddingBottom)
        // With clipping off, items scroll through the side padding instead of being cut off at its
        // edge.
        recycler.clipToPadding = false
        // Two spans in a horizontal grid make two rows, filled column by column. Items 0 and 1
        // share the first column, and items 2 and 3 share the second.
        val layoutManager = GridLayoutManager(
            recycler.context,
            2,
            RecyclerView.HORIZONTAL,
            false
        )

        recycler.layoutManager = layoutManager
        ViewCompat.setNestedScrollingEnabled(recycler, true)

    }

    fun bind(data: PlaylistItem, listener: PlayListItemClickListener) {
        // Unlike the slider card, this header is shown and carries the playlist name.
        binding.playListItemName = data.name
        binding.playListItemRecycler.adapter =
            PlayListItemAdapter(data.movies ?: listOf(), RECYCLER_TYPE.TWO_ROW_LANDSCAPE, listener)
        binding.playListItemMoreBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onPlaylistDetailClick(data)
            }
        })
        binding.executePendingBindings()
    }

}
