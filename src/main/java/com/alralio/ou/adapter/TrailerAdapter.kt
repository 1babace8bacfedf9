/*
 * Shows the trailers of a movie detail response as data-bound cards and opens PlayerActivity when
 * one is tapped. A ListAdapter takes the submitted lists and matches rows through trailerItemDiff.
 * Unlike the other adapters it takes no callback: the tap handling lives here and launches the
 * player from the clicked view's context. The only data the player gets is the trailer's
 * brightcoveId and a false ADD_RECENTLY_ADD flag.
 */
package com.alralio.ou.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.data.model.response.MovieDetailResponse
import com.alralio.ou.databinding.TrailerCardLayoutBinding
import com.alralio.ou.view.player.PlayerActivity

class TrailerAdapter :
    ListAdapter<MovieDetailResponse.MovieData.Trailer, TrailerAdapter.TrailerItemViewHolder>(
        trailerItemDiff
    ) {
    class TrailerItemViewHolder(val binding: TrailerCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup): TrailerItemViewHolder {
                val binding =
                    TrailerCardLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return TrailerItemViewHolder(
                    binding
                )
            }
        }

        /**
         * Hands the trailer to the layout's binding variable, then flushes it at once so a
         * recycled card does not show the old trailer for a frame.
         */
        fun bind(data: MovieDetailResponse.MovieData.Trailer) {

            binding.trailer = data
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrailerItemViewHolder {
        return TrailerItemViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: TrailerItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item
        )
        // The intent is built inside the handler, so the trailer captured at this bind is the one
        // that plays.
        holder.itemView.setOnClickListener {
            val intent = Intent(it.context, PlayerActivity::class.java)
            intent.putExtra("MOVIE_ID", item.brightcoveId)
            // Passing false here sets ADD_RECENTLY_ADD explicitly for every trailer rather than
            // leaving the extra absent.
            intent.putExtra("ADD_RECENTLY_ADD", false)
            it.context.startActivity(intent)
        }
    }
}

/**
 * Rows match by trailer id and are rebound only when equals finds a difference between the old and
 * new trailer.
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
        return oldItem.id == newItem.id
    }

}
