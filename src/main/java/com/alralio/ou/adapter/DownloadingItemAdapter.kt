/*
 * Shows in-progress offline video downloads in a RecyclerView and keeps each row's label, colour,
 * progress bar and play/pause icon in step with the download status. A full bind asks the
 * Brightcove offline catalog for the video's current status. notifyVideoChanged can instead pass a
 * known DownloadStatus as a payload, so the partial bind applies it without a lookup. Either way
 * getItem writes the status into the VideoData held in items, so later binds and listener
 * callbacks see the updated fields. indexMap maps video id to list position and is rebuilt after
 * list changes, so removals and change notices find rows by id.
 */
package com.alralio.ou.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.google.android.material.button.MaterialButton
import com.alralio.ou.R
import com.alralio.ou.data.model.VideoData
import com.alralio.ou.databinding.DownloadingCardLayoutBinding
import com.alralio.ou.uty.brightcove.BrightcoveVideoController

class DownloadingItemAdapter(private val downloadingItemListener: DownloadingItemListener) :
    RecyclerView.Adapter<DownloadingItemAdapter.DownloadingItemViewHolder>() {

    /**
     * Maps a video id to its position in items. It is stale after any change to items until
     * buildIndexMap runs, and with duplicate ids the last position wins.
     */
    private val indexMap = HashMap<String, Int>()
    /**
     * This same list object is handed to the listener, and getItem mutates its VideoData entries
     * in place.
     */
    val items: MutableList<VideoData> = mutableListOf()

    private fun buildIndexMap() {
        indexMap.clear()
        items.forEachIndexed { index, item ->
            val key = item.video.id
            indexMap[key] = index
        }
    }

    override fun getItemCount(): Int = items.size

    class DownloadingItemViewHolder(val binding: DownloadingCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun setDownloadSize(size: Long) {
            binding.downloadingSubTitle.text =
                binding.root.context.getString(R.string.mb, size)
        }

        /**
         * Picks the bar drawable, fills the bar, sets the status label and colour, and starts the
         * bar animation unless the item is paused.
         */
        private fun setProgress(videoData: VideoData) {
            val isPause = videoData.isPause
            // A failure takes priority over pause. isFailed is nullable, so only true selects the
            // error drawable, and null or false falls through.
            val resource = when {
                videoData.isFailed == true -> {
                    R.drawable.download_error_progress_drawable
                }
                isPause -> {
                    R.drawable.download_pause_progress_drawable
                }
                else ->
                    R.drawable.download_progress_drawable
            }
            binding.downloadingProgress.progressDrawable =
                ContextCompat.getDrawable(binding.root.context, resource)
            // Truncates the stored progress, so 42.7 fills the bar to 42.
            binding.downloadingProgress.progress = videoData.downloadProgress.toInt()

            binding.downloadingProgressText.apply {
                text = videoData.status
                setTextColor(ContextCompat.getColor(context, videoData.color))
            }

            // The casts require the progress layer to be a ScaleDrawable wrapping an
            // AnimationDrawable, and they throw otherwise. A missing layer or inner drawable skips
            // start(). Items failed via getItem are also paused, so their bar does not animate.
            if (!isPause) {
                ((binding.downloadingProgress.progressDrawable as LayerDrawable)
                    .findDrawableByLayerId(android.R.id.progress)
                    ?.let { it as ScaleDrawable }?.drawable as AnimationDrawable?)?.start()
            }
        }

        /**
         * The icon shows the action the button will take: play while the download is paused, and
         * pause while it runs.
         */
        private fun toggleIcon(isPause: Boolean) {
            val resource =
                if (isPause)
                    R.drawable.ic_sharp_play_arrow_24
                else
                    R.drawable.ic_sharp_pause_24
            binding.downloadingPlayPauseBtn.icon =
                ContextCompat.getDrawable(binding.root.context, resource)
        }

        fun bind(data: VideoData) {

            // binding Data to the layout
            binding.video = data
            toggleIcon(data.isPause)

            // Set Size
            setDownloadSize(data.downloadSize)

            // Set Progress
            setProgress(data)

            // Applies the binding expressions now rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun inflate(parent: ViewGroup): DownloadingItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DownloadingCardLayoutBinding.inflate(inflater, parent, false)
                return DownloadingItemViewHolder(binding)
            }
        }
    }

    // Method to remove a video from the list
    fun removeVideo(video: Video) {
        val key = video.id
        if (indexMap.containsKey(key)) {
            // Removing an item shifts every later item down by one. For example, removing position
            // 1 of 3 moves the old position 2 to 1, so the map is rebuilt after the listener is
            // told.
            indexMap.remove(key)?.let { index ->
                this.items.removeAt(index)
                notifyItemRemoved(index)
                this.downloadingItemListener.downloadingVideos(this.items)
                buildIndexMap()
            }
        }
    }

    // Method to set a new list of items
    fun setItems(data: List<VideoData>) {
        // Replaces the contents wholesale. An empty list clears all rows, and the listener is
        // still called.
        this.items.clear()
        this.items.addAll(data)
        buildIndexMap()
        notifyDataSetChanged()
        this.downloadingItemListener.downloadingVideos(this.items)
    }

    /**
     * Writes the status into data in place and returns the same object. Codes not listed here
     * leave its fields as they were.
     */
    private fun getItem(context: Context, data: VideoData, status: DownloadStatus): VideoData {
        when (status.code) {
            // Retry and failed both mark the item paused and failed, and differ only in the label
            // shown.
            DownloadStatus.STATUS_RETRY -> {
                data.run {
                    isPause = true
                    isFailed = true
                    this.status = context.getString(R.string.retry)
                    color = R.color.colorError
                }
            }

            DownloadStatus.STATUS_FAILED -> {
                data.run {
                    isPause = true
                    isFailed = true
                    this.status = context.getString(R.string.failed)
                    color = R.color.colorError
                }
            }

            // Queueing and pending both show the waiting label and clear any earlier failure.
            DownloadStatus.STATUS_QUEUEING, DownloadStatus.STATUS_PENDING -> {
                data.run {
                    isPause = false
                    isFailed = null
                    this.status = context.getString(R.string.waiting)
                    color = R.color.colorWhite
                }
            }

            DownloadStatus.STATUS_DOWNLOADING -> {
                data.run {
                    isPause = false
                    isFailed = null
                    // Progress is stored only while downloading. Other codes keep the last stored
                    // value on the bar.
                    this.downloadProgress = status.progress
                    // With progress 42.7, the label is the downloading_progress string formatted
                    // with 42, followed by a percent sign.
                    this.status =
                        "${context.getString(R.string.downloading_progress, status.progress.toInt())}%"
                    color = R.color.colorWhite
                }
            }

            DownloadStatus.STATUS_PAUSED -> {
                data.run {
                    isPause = true
                    // Pausing clears the failure flag, so the bar uses the pause drawable, not the
                    // error one.
                    isFailed = null
                    this.status = context.getString(R.string.Paused)
                    color = R.color.colorWhite
                }
            }
        }
        return data
    }

    /**
     * With no status, it looks up the row's current status in the offline catalog; otherwise it
     * applies the given status. Both paths return the item at position after mutating it.
     */
    private fun updateData(
        context: Context,
        position: Int,
        status: DownloadStatus? = null
    ): VideoData {
        val data = this.items[position]

        return if (status == null) {
            // get new Status and update data
            val offlineCatalog = BrightcoveVideoController.getOfflineCatalog(context)
            val videoStatus = offlineCatalog.getVideoDownloadStatus(data.video)
            getItem(context, data, videoStatus)
        } else
            getItem(context, data, status)
    }

    override fun onBindViewHolder(
        holder: DownloadingItemViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A null status from notifyVideoChanged reaches RecyclerView as no payload, so such
        // changes take this full-bind path and query the catalog.
        if (payloads.isEmpty()) {
            // If there are no payloads, call the default implementation
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // If there are payloads, handle the partial binding here

            val context = holder.itemView.context
            // The cast assumes the payload came from notifyVideoChanged. If several notices
            // coalesce before a bind, only the first one's status is applied.
            val newStatus = payloads[0] as DownloadStatus

            // get data from payload
            val data = updateData(context, position, newStatus)

            // update the holder
            holder.bind(data)

            // set onClick event listener to the view
            holder.itemView.findViewById<MaterialButton>(R.id.downloadingPlayPauseBtn)
                .setOnClickListener {
                    this.downloadingItemListener.toggleDownload(it, data)
                }
        }
    }

    /**
     * The full bind gets the current status from the catalog, then wires both the row tap and the
     * play/pause button to the updated data object.
     */
    override fun onBindViewHolder(holder: DownloadingItemViewHolder, position: Int) {
        val context = holder.itemView.context

        // get data
        val data = updateData(context, position)

        // update the holder
        holder.bind(data)

        // set onClick event listener to the view
        holder.itemView.setOnClickListener {
            downloadingItemListener.onDownloadingItemClick(it, data)
        }

        // set onClick event listener to the play/pause button
        holder.itemView.findViewById<MaterialButton>(R.id.downloadingPlayPauseBtn)
            .setOnClickListener {
                this.downloadingItemListener.toggleDownload(it, data)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadingItemViewHolder {
        return DownloadingItemViewHolder.inflate(parent)
    }

    /**
     * Method to set notification for any change of the video
     * @param video which has been changed
     * @param status should be a valid [DownloadStatus] or null.
     */
    @JvmOverloads
    fun notifyVideoChanged(video: Video, status: DownloadStatus? = null) {
        val key = video.id
        // Ids that are not in the list are ignored, and no row is notified.
        if (indexMap.containsKey(key)) {
            indexMap[key]?.let {
                notifyItemChanged(it, status)
            }
            // Rebuilds the map from the current items; this call itself does not move any
            // positions.
            buildIndexMap()
        }
    }
}
