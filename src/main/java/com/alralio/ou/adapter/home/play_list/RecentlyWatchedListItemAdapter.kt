/*
 * Shows a fixed list of recently watched entries in a RecyclerView, one inflated row per entry.
 * onCreateViewHolder builds a holder from the row layout, and onBindViewHolder hands the entry at
 * that position and the shared click listener to bind. bind fills the thumbnail or text
 * placeholder, the progress bar, the duration label and the title, then wires the row click back
 * to the listener. The list and listener are fixed at construction, and the adapter never modifies
 * the list.
 */
package com.alralio.ou.adapter.home.play_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.alralio.ou.R
import com.alralio.ou.data.model.RecentlyWatchResponse
import com.alralio.ou.uty.loadImageWithTextHolder
import com.alralio.ou.view.play_list_recycler.PlayListItemClickListener

import java.util.concurrent.TimeUnit

class RecentlyWatchedListItemAdapter(
    private val data: List<RecentlyWatchResponse.RecentlyWatchData>,
    private val listener: PlayListItemClickListener
) :
    RecyclerView.Adapter<RecentlyWatchedListItemAdapter.RecentlyWatchedItemViewHolder>() {

    class RecentlyWatchedItemViewHolder(private val mItemView: View) :
        RecyclerView.ViewHolder(mItemView) {
        companion object {
            fun create(parent: ViewGroup): RecentlyWatchedItemViewHolder {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.playlist_recently_watched_layout, parent, false)
                return RecentlyWatchedItemViewHolder(view)
            }
        }

        /**
         * Sets the bar to the watched share as an integer percent, for example duration "45000"
         * and orgDuration "90000" give 4500000 / 90000 = 50. A non-numeric string, or orgDuration
         * "0" (Long division by zero), lands in the catch and resets the bar to 0.
         */
        private fun setWatchProgress(data: RecentlyWatchResponse.RecentlyWatchData) {
            try {
                val duration = data.duration.toLong()
                val orgDuration = data.orgDuration.toLong()
                val percent = (duration * 100) / orgDuration
                val recentlyWatchedProgress =
                    mItemView.findViewById<ProgressBar>(R.id.recentlyWatchedProgress)
                recentlyWatchedProgress.progress = percent.toInt()
            } catch (e: Exception) {
                val recentlyWatchedProgress =
                    mItemView.findViewById<ProgressBar>(R.id.recentlyWatchedProgress)
                recentlyWatchedProgress.progress = 0
            }
        }

        /**
         * Treats the string as milliseconds, for example 3725000 gives 1 h, 62 % 60 = 2 min, 3725
         * % 60 = 5 s, so "01:02:05", while 125000 drops the hour and shows "02:05". "0" or a
         * non-numeric value hides the label instead.
         */
        private fun setDuration(duration: String) {
            if (duration == "0") {
                val recentlyWatchedDuration = mItemView
                    .findViewById<MaterialTextView>(R.id.recentlyWatchedDuration)
                recentlyWatchedDuration.visibility = View.GONE
            } else {
                try {
                    val ms = duration.toLong()
                    val hours = TimeUnit.MILLISECONDS.toHours(ms)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
                    val hms = if (hours == 0L) {
                        String.format("%02d:%02d", minutes, seconds)
                    } else {
                        String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    }
                    val recentlyWatchedDuration = mItemView
                        .findViewById<MaterialTextView>(R.id.recentlyWatchedDuration)
                    // Rows are reused, so a label hidden for an earlier entry must be shown again
                    // here.
                    recentlyWatchedDuration.visibility = View.VISIBLE
                    val recentlyWatchedDurationText = mItemView
                        .findViewById<MaterialTextView>(R.id.recentlyWatchedDuration)
                    recentlyWatchedDurationText.text = hms
                } catch (e: Exception) {
                    val recentlyWatchedDuration = mItemView
                        .findViewById<MaterialTextView>(R.id.recentlyWatchedDuration)
                    recentlyWatchedDuration.visibility = View.GONE
                }
            }
        }

        fun bind(data: RecentlyWatchResponse.RecentlyWatchData, listener: PlayListItemClickListener) {
            val image = mItemView.findViewById<ImageView>(R.id.recentlyWatchedImg)
            val textview = mItemView.findViewById<MaterialTextView>(R.id.hintText)
            loadImageWithTextHolder(image, textview, data.image, data.name)
            setWatchProgress(data)
            // The label shows the full length from orgDuration, not the watched duration.
            setDuration(data.orgDuration)

            val recentlyWatchedText = mItemView
                .findViewById<MaterialTextView>(R.id.recentlyWatchedText)
            recentlyWatchedText.text = data.name

            // Replaced on every bind so a reused row reports its current entry.
            mItemView.setOnClickListener { listener.onRecentlyWatchedItemClick(data) }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecentlyWatchedItemViewHolder.create(parent)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecentlyWatchedItemViewHolder, position: Int) =
        holder.bind(data[position], listener)
}
