package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.response.FavouriteListResponse

/**
 * Identity is the listed title (id and kind, since a film and a series can share an id); content
 * uses data-class equality.
 */
val favouriteItemDiff = object : DiffUtil.ItemCallback<FavouriteListResponse.FavouriteMovie>() {
    override fun areItemsTheSame(
        oldItem: FavouriteListResponse.FavouriteMovie,
        newItem: FavouriteListResponse.FavouriteMovie
    ): Boolean {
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
