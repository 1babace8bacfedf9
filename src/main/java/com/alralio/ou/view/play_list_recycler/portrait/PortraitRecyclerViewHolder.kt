/*
 * Builds one playlist card whose inner list scrolls portrait movies sideways. Setup that never
 * changes happens once in the constructor: header and arrow flags, horizontal padding and a
 * horizontal LinearLayoutManager. Each bind sets the title, attaches a new PlayListItemAdapter in
 * PORTRAIT mode for the playlist's movies, and wires the more button to onPlaylistDetailClick with
 * the whole playlist.
 */
package com.alralio.ou.view.play_list_recycler.portrait

import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.R
import com.alralio.ou.adapter.home.play_list.PlayListItemAdapter
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.model.PlaylistItem
import com.alralio.ou.databinding.PlaylistItemCardLayoutBinding
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener
import com.alralio.ou.view.play_list_recycler.RECYCLER_TYPE

class PortraitRecyclerViewHolder(val binding: PlaylistItemCardLayoutBinding, private val viewPool: RecyclerView.RecycledViewPool) : RecyclerView.ViewHolder(binding.root)
{
    init
    {
        binding.showArrow = true
        binding.showHeader = true
        binding.run {
            root.run {

                val padding=resources.getDimensionPixelSize(R.dimen.playlist_card_padding)
                binding.playListItemRecycler.run {
                    tag = false
                    // Only horizontal padding is set; with clipToPadding off, cells are inset at
                    // the ends yet still draw inside the padding while scrolling.
                    setPadding(padding, 0,padding, 0)
                    clipToPadding= false
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    ViewCompat.setNestedScrollingEnabled(this, true)
                }
            }
        }
    }

    fun bind(data: PlaylistItem, listener: PlayListItemClickListener)
    {

        binding.run {

            playListItemName=data.name


            // A null movie list is turned into an empty one before it reaches the adapter.
            playListItemRecycler.adapter = PlayListItemAdapter((data.movies?: emptyList<MovieData>()),
                RECYCLER_TYPE.PORTRAIT, listener)

            playListItemMoreBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    listener.onPlaylistDetailClick(data)
                }

            })
            // Forces the pending name and flag changes into the views now, before the recycled
            // card is drawn.
            executePendingBindings()
        }


    }
}
