/*
 * Shows favourite titles from a paged list, each as a portrait image with its name, and tapping a
 * row passes the view and the favourite to the listener. PagedListAdapter may return null for
 * positions not yet loaded, so binding and clicks are skipped for those rows. favouriteItemDiff
 * decides which rows change when a new paged list arrives.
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
import com.alralio.ou.data.model.response.FavouriteListResponse
import com.alralio.ou.uty.loadImageWithTextHolder

class FavouriteAdapter(private val listener: (view: View, item : FavouriteListResponse.FavouriteMovie) -> Unit) :
    PagedListAdapter<FavouriteListResponse.FavouriteMovie, FavouriteAdapter.FavouriteItemViewHolder>
        (favouriteItemDiff) {
    override fun onBindViewHolder(holder: FavouriteItemViewHolder, position: Int) {
        // getItem gives null for a placeholder that is not loaded yet, and that holder is left
        // unbound.
        val item = getItem(position) //get data from items
        if (item != null) {
            holder.bind(item)
        }
        // The click listener is set again on each bind with the item captured. A tap on a null
        // placeholder does nothing.
        holder.itemView.setOnClickListener {
            if (item != null) {
                listener(holder.itemView, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteItemViewHolder {
        return FavouriteItemViewHolder.inflate(parent)
    }

    class FavouriteItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun inflate(parent: ViewGroup) =
                FavouriteItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.playlist_two_row_portrait_layout, parent, false)
                )
        }

        fun bind(data: FavouriteListResponse.FavouriteMovie) {
            val portraitImgView = itemView.findViewById<ImageView>(R.id.twoRowPortraitImg)
            val hintText = itemView.findViewById<MaterialTextView>(R.id.hintText)
            // Missing contents gives a null image and an empty name, and the same name also goes
            // to the text view below.
            loadImageWithTextHolder(
                portraitImgView,
                hintText,
                data.contents?.portraitImage,
                data.contents?.name ?: ""
            )
            itemView.findViewById<MaterialTextView>(R.id.twoRowText).text = data.contents?.name ?: ""
        }
    }
}

/**
 * Identity is the listed title (id and kind, since a film and a series can share an id); content
 * uses data-class equality.
 */
val favouriteItemDiff = object : DiffUtil.ItemCallback<FavouriteListResponse.FavouriteMovie>() {
    override fun areItemsTheSame(
        oldItem: FavouriteListResponse.FavouriteMovie,
        newItem: FavouriteListResponse.FavouriteMovie
    ): Boolean {
        // Two entries that both have null contents count as the same item, because null == null
        // holds for both the id and isMovie comparisons.
        return oldItem.contents?.id == newItem.contents?.id &&
                oldItem.contents?.isMovie == newItem.contents?.isMovie
    }

    override fun areContentsTheSame(
        oldItem: FavouriteListResponse.FavouriteMovie,
        newItem: FavouriteListResponse.FavouriteMovie
    ): Boolean {
        return oldItem == newItem
    }
}
