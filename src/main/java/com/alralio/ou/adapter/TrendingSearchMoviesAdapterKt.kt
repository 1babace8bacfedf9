package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.response.TrendingSearchResponse

/**
 * Identity uses id; content uses data-class equality, so a changed keyword rebinds the row.
 */
val trendingSearchItemDiff =
    object : DiffUtil.ItemCallback<TrendingSearchResponse.TrendingSearch>() {
        override fun areItemsTheSame(
            oldItem: TrendingSearchResponse.TrendingSearch,
            newItem: TrendingSearchResponse.TrendingSearch
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TrendingSearchResponse.TrendingSearch,
            newItem: TrendingSearchResponse.TrendingSearch
        ): Boolean {
            return oldItem == newItem
        }
    }
