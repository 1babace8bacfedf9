/*
 * Sets up a playlist card whose movies scroll sideways in a single row as a slider, with the arrow
 * shown and the header hidden. Layout choices that never change are made once in init. bind then
 * gives each playlist a new item adapter and a handler for the more button, and applies the
 * binding right away.
 */
package com.alralio.ou.view.play_list_recycler.slider

import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListItemAdapter
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE

class SliderRecyclerViewHolder(
    private val binding: PlaylistItemCardLayoutBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.showArrow = true
        binding.showHeader = false

        val padding = binding.root
            .resources.getDimensionPixelSize(R.dimen.playlist_card_padding)
        val adapterPaddingBottom = 0
        val recycler = binding.playListItemRecycler
        // The tag is true for this slider card, while the two-row card sets it to false.
        recycler.tag = true
        // The left, top and right sides use the card padding dimension, and the bottom stays 0.
        // Clipping to the padding stops items from drawing into it.
        recycler.setPadding(padding, padding, padding, adapterPaddingBottom)
        recycler.clipToPadding = true
        recycler.overScrollMode = View.OVER_SCROLL_NEVER
        recycler.layoutManager =
            LinearLayoutManager(
                recycler.context, RecyclerView.HORIZONTAL,
                false
            )
        // Nested scrolling stays on, so this inner horizontal list can work inside a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recycler, true)

    }

    fun bind(data: PlaylistItem, listener: PlayListItemClickListener) {
        // A fresh adapter is built on every bind. A null movie list becomes empty, which gives an
        // empty slider instead of a failure.
        binding.playListItemRecycler.adapter =
            PlayListItemAdapter(data.movies ?: listOf(), RECYCLER_TYPE.SLIDER, listener)
        binding.playListItemMoreBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onPlaylistDetailClick(data)
            }
        })
        // Runs the pending binding changes at once, so the card is up to date before it is drawn.
        binding.executePendingBindings()
    }

}
