package com.alralio.ou.view.play_list_recycler.two_row_portrait

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListItemAdapter
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE

//TwoRowPortraitRecyclerViewHolder is a special viewHolder which contains a nested recyclerView
class TwoRowPortraitRecyclerViewHolder(
    val binding: PlaylistItemCardLayoutBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.showArrow = true
        binding.showHeader = true
        //since we specify all the configuration for this type of recycler when we are dealing with our viewHolder,
        //on this block of codes we set all of the need settings for this type of recycler and will apply to it.
        val parent = binding.root
        val padding = parent.resources.getDimensionPixelSize(R.dimen.playlist_card_padding)
        // The view holder never reads this tag; anything that reads the tag sees false for this
        // type of recycler.
        binding.playListItemRecycler.tag = false

        binding.playListItemRecycler.apply {
            setPadding(padding, 0, padding, 0)
            // With clipToPadding off, items scroll into the side padding instead of being cut off
            // at its edge.
            clipToPadding = false
            // Three columns in vertical orientation, so every three movies make one row.
            val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            this.layoutManager = layoutManager
            // Nested scrolling is off, so the outer list keeps the scroll gesture and this grid
            // does not scroll by itself.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    fun bind(
        data: PlaylistItem,
        listener: PlayListItemClickListener
    ) {
        binding.playListItemName = data.name

        binding.playListItemRecycler.apply {
            // A null movie list becomes an empty adapter, not a crash.
            val model = data.movies ?: listOf()
            // A new adapter is made on every bind, so a recycled holder never keeps the previous
            // playlist's movies.
            adapter = PlayListItemAdapter(model, RECYCLER_TYPE.TWO_ROW_PORTRAIT, listener)
        }

        binding.playListItemMoreBtn.setOnClickListener {
            listener.onPlaylistDetailClick(data)
        }
        // Bindings are flushed at once so the header name is right before the recycled row is
        // drawn.
        binding.executePendingBindings()
    }
}
