/*
 * Shows a list of episodes and sends taps to two callbacks: a row tap passes the Brightcove id,
 * series id and episode id to the play callback, and the download button passes the Brightcove id
 * to the download callback. setItems replaces the list and rebuilds indexMap, which maps each
 * Brightcove id to its row so that notifyVideoChanged can refresh just the row for one video. The
 * two-argument notifyVideoChanged sends a Boolean payload to the payload bind, which stores it on
 * the episode as isDownloadStart before rebinding. Each bind also checks the saved download ids to
 * mark the episode as downloaded.
 */
package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.model.Video
import com.google.android.material.button.MaterialButton
import com.alralio.ou.R
import com.alralio.ou.data.model.EpisodeResponse
import com.alralio.ou.databinding.EpisodeCardLayoutBinding
import com.alralio.ou.uty.SharePreferenceUty
import java.util.concurrent.TimeUnit

class EpisodeItemAdapter(
    private val playListener: (view: View, brightcoveId: String, seriesId: Int, episodeId: Int) -> Unit,
    private val downloadListener: (view: View, id: String) -> Unit
) :
    RecyclerView.Adapter<EpisodeItemAdapter.EpisodeItemViewHolder>() {
    /**
     * Maps a Brightcove id to its position in items, so it must be rebuilt whenever items changes
     * or lookups will hit the wrong rows. If two episodes share an id, the later index wins.
     */
    private val indexMap = hashMapOf<String, Int>()
    /**
     * setItems rebuilds indexMap after changing this list, but edits made directly from outside
     * leave the map stale.
     */
    val items = mutableListOf<EpisodeResponse.Episode>()

    private fun buildIndexMap() {
        indexMap.clear()
        items.forEachIndexed { index, episode -> indexMap[episode.brightcoveId] = index }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids that are not in indexMap are ignored, so videos outside this list cause no refresh. A
     * found id triggers a full rebind of that row.
     */
    fun notifyVideoChanged(video: Video) {
        val id = video.id
        if (indexMap.containsKey(id)) {
            indexMap[id]?.let { index -> notifyItemChanged(index) }
            buildIndexMap()
        }
    }

    /**
     * isStart is passed as the change payload, so the payload overload of onBindViewHolder
     * receives it at payloads[0].
     */
    fun notifyVideoChanged(video: Video, isStart: Boolean) {
        val id = video.id
        if (indexMap.containsKey(id)) {
            indexMap[id]?.let { index -> notifyItemChanged(index, isStart) }
            buildIndexMap()
        }
    }

    /**
     * Empty data empties the index map and the shown rows too.
     */
    fun setItems(data: List<EpisodeResponse.Episode>) {
        items.clear()
        items.addAll(data)
        buildIndexMap()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeItemViewHolder {
        return EpisodeItemViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: EpisodeItemViewHolder, position: Int) {
        // The listeners capture this item and are set again on every bind, so a recycled holder
        // always reports the episode it was last bound to. A missing seriesId or id is sent as -1.
        val item = items[position] //get data from items
        holder.itemView.setOnClickListener {
            playListener(
                it,
                item.brightcoveId,
                item.seriesId ?: -1,
                item.id ?: -1
            )
        }
        holder.itemView.findViewById<MaterialButton>(R.id.episodeDownloadBtn).setOnClickListener {
            downloadListener(it, item.brightcoveId)
        }
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: EpisodeItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the super call falls through to the two-argument onBindViewHolder, which
        // does a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, as the isStart value from notifyVideoChanged(video,
            // isStart). The flag is written onto the episode object itself, so later full binds
            // still see it.
            val isStart = payloads[0] as Boolean
            val item = items[position] //get data from items
            item.isDownloadStart = isStart
            holder.itemView.setOnClickListener {
                playListener(
                    it,
                    item.brightcoveId,
                    item.seriesId ?: -1,
                    item.id ?: -1
                )
            }
            holder.itemView.findViewById<MaterialButton>(R.id.episodeDownloadBtn)
                .setOnClickListener {
                    downloadListener(it, item.brightcoveId)
                }
            holder.bind(item)
        }
    }

    class EpisodeItemViewHolder(val binding: EpisodeCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup) =
                EpisodeItemViewHolder(
                    EpisodeCardLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ))
        }

        /**
         * The duration is a millisecond count held as a string, and null gives "". For example,
         * "5400000" is 1 hour and 30 minutes, which gives the hour string, a space, then the
         * minute string. Under one hour only the minute string is shown, and text that is not a
         * number makes toLong throw.
         */
        private fun formatDuration(duration: String?): String {
            duration ?: return ""
            val duration = duration.toLong()
            val hours = TimeUnit.MILLISECONDS.toHours(duration)
            val minutes = (TimeUnit.MILLISECONDS.toMinutes(duration) % 60)

            binding.apply {
                var finalDuration = root.context.resources.getString(
                    R.string.movie_duration_minute,
                    minutes
                )

                if (hours != 0L) {
                    finalDuration = root.context.resources.getString(
                        R.string.movie_duration_hour,
                        hours
                    ) + " " + finalDuration
                }
                return finalDuration
            }
        }

        /**
         * Reads the saved download ids on every bind and sets isDownloadItem before handing the
         * episode to the layout binding. executePendingBindings applies the values at once, so a
         * recycled row does not briefly show the previous episode.
         */
        fun bind(data: EpisodeResponse.Episode) {
            data.isDownloadItem =
                SharePreferenceUty.getDownloadMovieIds(binding.root.context).contains(data.brightcoveId)
            binding.episode = data
            binding.episodeSubTitle.text = formatDuration(data.duration)
            binding.executePendingBindings()
        }

    }
}
