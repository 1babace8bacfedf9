package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.MovieData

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
