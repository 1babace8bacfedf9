/*
 * Shows a paged list of live channels as cards and turns taps into sharing or playback. The pager
 * feeds items through liveVideoDiff. Each bind fills the card through its data binding and hands
 * the item to the share callback when the share button is tapped. A tap on the card builds an HLS
 * video from the item's link and opens PlayerActivity flagged as live. Items that are still
 * loading come back null and are skipped.
 */
package com.alralio.ou.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.google.android.material.button.MaterialButton
import com.alralio.ou.R
import com.alralio.ou.data.model.LivesResponse
import com.alralio.ou.databinding.LiveVideoCardLayoutBinding
import com.alralio.ou.view.player.PlayerActivity

class LiveVideosAdapter(val share: (LivesResponse.LiveData.LiveVideo) -> Unit): PagedListAdapter<LivesResponse.LiveData.LiveVideo, LiveVideosAdapter.LiveVideoViewHolder>(liveVideoDiff) {
    override fun onBindViewHolder(holder: LiveVideoViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, so the row is left
        // unbound and this bind attaches no listeners.
        val currentVideo = getItem(position) ?: return
        holder.bind(currentVideo)

        // Listeners are set on every bind so that they capture the item now at this position, not
        // one the recycled holder showed before.
        holder.itemView.findViewById<MaterialButton>(R.id.live_share_btn).setOnClickListener {
            share(currentVideo)
        }

        holder.itemView.setOnClickListener {
            // A channel with no link cannot be played, so the tap does nothing.
            val link = currentVideo.link ?: return@setOnClickListener
            val bundle = Bundle()
            val video = Video.createVideo(link, DeliveryType.HLS)

            // PlayerActivity gets the video nested in a bundle under VIDEO_BUNDLE, beside an
            // IS_LIVE extra set to true.
            Intent(holder.itemView.context, PlayerActivity::class.java).apply {
                bundle.putParcelable("VIDEO", video)
                putExtra("IS_LIVE", true)
                putExtra("VIDEO_BUNDLE", bundle)
                // Here it is the tapped card view, and its context launches the activity.
                it.context.startActivity(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveVideoViewHolder {
        return LiveVideoViewHolder.inflate(parent)
    }

    class LiveVideoViewHolder(val binding: LiveVideoCardLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LivesResponse.LiveData.LiveVideo) {
            binding.liveVideo = data
            // Applies the new variable at once rather than on the next frame, so a recycled card
            // never shows the previous channel during a fast scroll.
            binding.executePendingBindings()
        }
        companion object {
            /**
             * Inflates with attachToParent false because RecyclerView attaches the view itself.
             */
            fun inflate(parent: ViewGroup): LiveVideoViewHolder {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = LiveVideoCardLayoutBinding.inflate(layoutInflater, parent, false)
                return LiveVideoViewHolder(binding)
            }
        }
    }
}

/**
 * Identity uses the channel id; content uses data-class equality, so a changed link or name
 * rebinds the row.
 */
val liveVideoDiff = object : DiffUtil.ItemCallback<LivesResponse.LiveData.LiveVideo>() {
    override fun areItemsTheSame(
        oldItem: LivesResponse.LiveData.LiveVideo,
        newItem: LivesResponse.LiveData.LiveVideo
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: LivesResponse.LiveData.LiveVideo,
        newItem: LivesResponse.LiveData.LiveVideo
    ): Boolean {
        return oldItem == newItem
    }
}
