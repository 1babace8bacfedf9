/*
 * Shows a playlist section as a two-column grid in which the first movie fills a full-width banner
 * row and the rest sit two per row. The grid and its span rule are set once in init. Each bind
 * installs the title, a fresh PlayListItemAdapter in BANNER_LANDSCAPE mode and the more button's
 * playlist.
 */
package com.alralio.ou.view.play_list_recycler.banner_item

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListItemAdapter
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE

class ItemWithBannerRecyclerViewHolder(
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
            // The first item (the banner) spans both columns.
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                // Example: with five movies, position 0 gets span 2 and takes a row by itself,
                // then positions 1–2 and 3–4 each share a row of span 1 cells.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) 2 else 1
                    }
                }
            }
           layoutManager = gridLayoutManager
            // Nested scrolling is off, so the grid does not claim scroll gestures inside the outer
            // list.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    fun bind(
        data: PlaylistItem,
        listener: PlayListItemClickListener
    ) {
        binding.playListItemName = data.name
        binding.playListItemRecycler.apply {
            // A null movies list leaves the grid empty, with no banner row.
            adapter =
                PlayListItemAdapter(data.movies ?: listOf(), RECYCLER_TYPE.BANNER_LANDSCAPE, listener)
        }

        binding.playListItemMoreBtn.setOnClickListener { listener.onPlaylistDetailClick(data) }

        binding.executePendingBindings()

    }


}
