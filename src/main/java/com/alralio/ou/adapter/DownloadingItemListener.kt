/*
 * Callbacks from DownloadingItemAdapter: the current list after each change, a row tap, and a
 * play/pause tap.
 */
package com.alralio.ou.adapter

import android.view.View
import com.alralio.ou.data.model.VideoData

interface DownloadingItemListener {

    fun downloadingVideos(videos: List<VideoData>)
    fun onDownloadingItemClick(view: View, videoData: VideoData)
    fun toggleDownload(view: View, data: VideoData)
}
