@file:JvmName("TrailerAdapterKt")

package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.response.MovieDetailResponse

/**
 * Identity comes from id and content from equals, so a trailer with the same id but changed fields
 * is rebound in place rather than removed and inserted.
 */
val trailerItemDiff = object : DiffUtil.ItemCallback<MovieDetailResponse.MovieData.Trailer>() {
    override fun areContentsTheSame(
        oldItem: MovieDetailResponse.MovieData.Trailer,
        newItem: MovieDetailResponse.MovieData.Trailer
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: MovieDetailResponse.MovieData.Trailer,
        newItem: MovieDetailResponse.MovieData.Trailer
    ): Boolean {
        // Trailers that share an id are treated as one item, even when their other fields differ.
        return oldItem.id == newItem.id
    }

}
