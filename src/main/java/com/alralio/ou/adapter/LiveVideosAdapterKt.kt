package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.LivesResponse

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
