/*
 * Shows MovieData search results as portrait cards through a ListAdapter: the caller submits whole
 * lists, and searchItemDiff decides which rows are kept, moved or rebound. Each bind fills the
 * image, hint text and title from one item. It also resets the tap handler, which passes the card
 * view and the item to listener. Every row uses the same two-row portrait layout, looked up by
 * view id rather than through a binding.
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

class SearchMoviesAdapter(private val listener: (view: View, data: MovieData) -> Unit) :
    ListAdapter<MovieData, SearchMoviesAdapter.SearchItemViewHolder>(searchItemDiff) {
    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it) }
        // The handler is set again on each bind, so after recycling a tap reports the row's
        // current item together with its view.
        holder.itemView.setOnClickListener {
            item?.let { data -> listener.invoke(holder.itemView, data) }
        }
    }

    class SearchItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * attachToParent is false because RecyclerView attaches the row when it lays it out.
             */
            fun inflate(parent: ViewGroup): SearchItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.playlist_two_row_portrait_layout, parent, false)
                return SearchItemViewHolder(view)
            }
        }

        /**
         * Views are found by id on every bind. A null name becomes an empty string for both the
         * image helper and the title, so a recycled card never keeps the previous title.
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
     * viewType is ignored because every result shares one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return SearchItemViewHolder.inflate(parent)
    }
}

/**
 * Identity uses id and kind; content uses data-class equality, so a new search that returns the
 * same titles keeps their rows.
 */
val searchItemDiff = object : DiffUtil.ItemCallback<MovieData>() {
    override fun areItemsTheSame(oldItem: MovieData, newItem: MovieData): Boolean {
        // A film and a series can share an id, so the kind is part of the identity.
        return oldItem.id == newItem.id && oldItem.isMovie == newItem.isMovie
    }

    override fun areContentsTheSame(oldItem: MovieData, newItem: MovieData): Boolean {
        return oldItem == newItem
    }
}
