/*
 * Shows a paged list of movies and series as portrait cells, each with artwork and a name. Views
 * are found by id on each bind rather than through data binding. The image view, a hint text view,
 * the portrait image and the name go to loadImageWithTextHolder, and the name is also written
 * under the image. Taps report the cell view and its item to the listener, and items are diffed
 * with playlistDetailItemDiff.
 */
package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder

class PlaylistDetailAdapter(val listener: (View, MovieData) -> Unit) : PagedListAdapter<MovieData, PlaylistDetailAdapter.PlaylistDetailItemViewHolder>(
    playlistDetailItemDiff) {
    override fun onBindViewHolder(holder: PlaylistDetailItemViewHolder, position: Int) {
        val item = getItem(position)
        // A null placeholder is not bound, but the click listener below is still set.
        item?.let { holder.bind(it) }
        holder.itemView.setOnClickListener {
            // For a placeholder the captured item is null, so a tap does nothing until the item
            // loads and the cell is bound again.
            if (item != null)
                listener(holder.itemView, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PlaylistDetailItemViewHolder {
        return PlaylistDetailItemViewHolder.inflate(parent)
    }

    class PlaylistDetailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: MovieData) {
            loadImageWithTextHolder(itemView.findViewById<ImageView>(R.id.twoRowPortraitImg), itemView.findViewById<MaterialTextView>(
                R.id.hintText),data.portraitImage,data.name ?: "")
            itemView.findViewById<MaterialTextView>(R.id.twoRowText).text = data.name ?: ""
        }
        companion object {
            fun inflate(parent: ViewGroup): PlaylistDetailItemViewHolder {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                // The cell layout is inflated directly, with attachToParent false because
                // RecyclerView attaches the view itself.
                val view = layoutInflater.inflate(R.layout.playlist_two_row_portrait_layout, parent, false)
                return PlaylistDetailItemViewHolder(view)
            }
        }
    }
}

/**
 * Identity uses id and kind; content uses data-class equality, so any changed field rebinds the
 * cell.
 */
val playlistDetailItemDiff = object : DiffUtil.ItemCallback<MovieData>() {
    override fun areItemsTheSame(oldItem: MovieData, newItem: MovieData): Boolean {
        // A film and a series can share an id, so the kind is part of the identity.
        return oldItem.id == newItem.id && oldItem.isMovie == newItem.isMovie
    }

    override fun areContentsTheSame(oldItem: MovieData, newItem: MovieData): Boolean {
        return oldItem == newItem
    }
}
