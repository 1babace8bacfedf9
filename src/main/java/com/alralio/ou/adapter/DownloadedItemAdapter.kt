package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.alralio.ou.R
import com.alralio.ou.data.model.VideoData
import com.alralio.ou.databinding.DownloadedCardLayoutBinding

class DownloadedItemAdapter(private val listener: DownloadedItemListener) :
    RecyclerView.Adapter<DownloadedItemAdapter.DownloadedItemViewHolder>() {

    /**
     * Maps a video id to its current position in items, so removal by id avoids a linear search.
     */
    private val indexMap = HashMap<String, Int>()
    val items: MutableList<VideoData> = mutableListOf()

    /**
     * Must run after every change to items, because removing one entry shifts every later index
     * down by one.
     */
    private fun buildIndexMap() {
        indexMap.clear()
        items.forEachIndexed { index, item ->
            val key = item.video.id
            indexMap[key] = index
        }
    }

    override fun getItemCount(): Int = items.size

    class DownloadedItemViewHolder(val binding: DownloadedCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: VideoData) {

            // binding Data to the layout
            binding.video = data

            // Set Size
            binding.downloadedSubTitle.text =
                binding.root.context.getString(R.string.mb, data.downloadSize)

            binding.executePendingBindings()
        }

        companion object {
            fun inflate(parent: ViewGroup): DownloadedItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DownloadedCardLayoutBinding.inflate(inflater, parent, false)
                return DownloadedItemViewHolder(binding)
            }
        }
    }

    // Method to remove a video from the list
    fun removeVideo(video: VideoData) {
        val key = video.video.id
        if (indexMap.containsKey(key)) {
            // The entry is removed from the map before the list, then the whole map is rebuilt so
            // later ids point at their shifted positions.
            indexMap.remove(key)?.let { index ->
                this.items.removeAt(index)
                notifyItemRemoved(index)
                // The listener receives the live backing list, not a copy, so later edits here
                // show through to it.
                this.listener.downloadedVideos(this.items)
                buildIndexMap()
            }
        }
    }

    // Method to set a new list of items
    fun setItems(data: List<VideoData>) {
        // An empty input empties the list, the map and the rows, and the listener hears of it.
        this.items.clear()
        this.items.addAll(data)
        buildIndexMap()
        notifyDataSetChanged()
        this.listener.downloadedVideos(this.items)
    }

    /**
     * Listeners capture this position's data, so a recycled holder always gets fresh listeners on
     * each bind.
     */
    override fun onBindViewHolder(holder: DownloadedItemViewHolder, position: Int) {

        // get current item data
        val data = this.items[position]

        // set onClick event listener to the view
        holder.itemView.setOnClickListener {
            listener.onDownloadedItemClick(it, data)
        }

        // set onClick event listener to the delete button
        holder.itemView.findViewById<MaterialButton>(R.id.downloadedDeleteBtn)
            .setOnClickListener {
                listener.onDeleteButtonClick(it, data)
            }

        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedItemViewHolder {
        return DownloadedItemViewHolder.inflate(parent)
    }
}
