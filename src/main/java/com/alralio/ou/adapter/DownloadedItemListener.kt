/*
 * Callbacks from DownloadedItemAdapter: the current list after each change, a row tap, and a
 * delete tap.
 */
package com.alralio.ou.adapter

import android.view.View
import com.alralio.ou.data.model.VideoData

interface DownloadedItemListener {

    fun downloadedVideos(videos: List<VideoData>)
    fun onDownloadedItemClick(view: View, videoData: VideoData)
    fun onDeleteButtonClick(view: View, videoData: VideoData)
}
