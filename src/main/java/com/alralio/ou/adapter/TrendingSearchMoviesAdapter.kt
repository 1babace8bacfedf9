/*
 * Shows trending search keywords as data-bound rows and passes a tapped row's view and item to
 * listener. The caller submits lists to the ListAdapter, and trendingSearchItemDiff matches old
 * and new rows. Each holder keeps its TrendingSearchLayoutBinding, so binding a row only sets the
 * keyword and flushes it. The adapter holds no list of its own beyond what ListAdapter stores.
 */
package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.data.model.response.TrendingSearchResponse
import com.alralio.ou.databinding.TrendingSearchLayoutBinding

class TrendingSearchMoviesAdapter(private val listener: (view: View, data: TrendingSearchResponse.TrendingSearch) -> Unit) :
    ListAdapter<TrendingSearchResponse.TrendingSearch, TrendingSearchMoviesAdapter.TrendingSearchItemViewHolder>(
        trendingSearchItemDiff
    ) {
    /**
     * Binding comes first and the click handler is then replaced, so every tap reports the keyword
     * the row shows right now.
     */
    override fun onBindViewHolder(holder: TrendingSearchItemViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it) }
        holder.itemView.setOnClickListener {
            item?.let { data -> listener.invoke(holder.itemView, data) }
        }
    }

    class TrendingSearchItemViewHolder(val binding: TrendingSearchLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The binding is inflated without attaching to the parent, since RecyclerView places
             * the row itself.
             */
            fun inflate(parent: ViewGroup): TrendingSearchItemViewHolder {
                val binding =
                    TrendingSearchLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return TrendingSearchItemViewHolder(
                    binding
                )
            }
        }

        /**
         * Only the keyword reaches the layout, through its name variable. executePendingBindings
         * applies it before the row is drawn.
         */
        fun bind(data: TrendingSearchResponse.TrendingSearch) {
            binding.name = data.keyword
            binding.executePendingBindings()
        }
    }

    /**
     * All trending rows share one layout, so viewType is not checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingSearchItemViewHolder {
        return TrendingSearchItemViewHolder.inflate(parent)
    }
}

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
