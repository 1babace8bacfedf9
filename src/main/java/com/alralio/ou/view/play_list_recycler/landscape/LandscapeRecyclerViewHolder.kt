/*
 * Builds one playlist card holding a horizontal row of landscape movies. The constructor sets the
 * fixed look once: header and arrow on, side padding, and a horizontal LinearLayoutManager on the
 * inner list. bind then writes the playlist name, gives the inner list a fresh PlayListItemAdapter
 * in LANDSCAPE mode, and sends taps on the more button to onPlaylistDetailClick.
 */
package com.alralio.ou.view.play_list_recycler.landscape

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

class LandscapeRecyclerViewHolder(val binding: PlaylistItemCardLayoutBinding,private val viewPool: RecyclerView.RecycledViewPool) : RecyclerView.ViewHolder(binding.root)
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
                    // Padding goes only on the left and right; with clipToPadding off, the first
                    // and last cells start inset but can scroll through the padded edge.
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
            // A new adapter is made on every bind, so a null movie list is swapped for an empty
            // one.
            playListItemRecycler.adapter = PlayListItemAdapter((data.movies?: emptyList<MovieData>()),
                RECYCLER_TYPE.LANDSCAPE, listener)

            playListItemMoreBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener.onPlaylistDetailClick(data)
                }

            })


            // Applies the new name at once rather than on the next frame, so a reused card does
            // not briefly show the previous playlist's title.
            executePendingBindings()
        }




    }
}
