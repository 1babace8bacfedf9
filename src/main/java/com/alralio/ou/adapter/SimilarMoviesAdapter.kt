/*
 * Shows a list of MovieData as portrait cards, built the same way as the search results. A
 * ListAdapter compares submitted lists with similarItemDiff, every row inflates one shared layout,
 * and each bind resets a tap handler that hands the card view and the item to listener. Views are
 * found by id inside bind, so the holder keeps no references besides itemView.
 */
package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.uty.loadImageWithTextHolder

class SimilarMoviesAdapter(private val listener: (view: View, data: MovieData) -> Unit) :
    ListAdapter<MovieData, SimilarMoviesAdapter.SimilarItemViewHolder>(similarItemDiff) {
    /**
     * getItem reads from the list last submitted through submitList, and the holder is filled
     * before its click handler is replaced.
     */
    override fun onBindViewHolder(holder: SimilarItemViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it) }
        // The click handler is renewed per bind, so a reused card reports the item at its new
        // position rather than a stale one.
        holder.itemView.setOnClickListener {
            item?.let { data -> listener.invoke(holder.itemView, data) }
        }
    }

    class SimilarItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * The row is inflated against the parent for layout params but left unattached,
             * because RecyclerView adds it itself.
             */
            fun inflate(parent: ViewGroup): SimilarItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.playlist_two_row_portrait_layout, parent, false)
                return SimilarItemViewHolder(view)
            }
        }

        /**
         * A missing name becomes an empty string in both the image call and the title, so neither
         * keeps text from the card's previous item.
         */
        fun bind(data: MovieData) {

            loadImageWithTextHolder(itemView.findViewById<ImageView>(R.id.twoRowPortraitImg),
                textView = itemView.findViewById<MaterialTextView>(R.id.hintText),
                url = data.portraitImage,
                name = data.name ?: ""
            )
            itemView.findViewById<MaterialTextView>(R.id.twoRowText).text = data.name ?: ""
        }
    }

    /**
     * A single view type is served, so viewType plays no part.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarItemViewHolder {
        return SimilarItemViewHolder.inflate(parent)
    }
}

/**
 * Identity uses id and kind; content uses data-class equality, so any changed field rebinds the
 * row.
 */
val similarItemDiff = object : DiffUtil.ItemCallback<MovieData>() {
    override fun areItemsTheSame(oldItem: MovieData, newItem: MovieData): Boolean {
        // A film and a series can share an id, so the kind is part of the identity.
        return oldItem.id == newItem.id && oldItem.isMovie == newItem.isMovie
    }

    override fun areContentsTheSame(oldItem: MovieData, newItem: MovieData): Boolean {
        return oldItem == newItem
    }
}
