/*
 * Pairs one Brightcove Video with its display fields and mutable download state: progress,
 * percent, a pause flag, status, a failure flag and a color resource id that defaults to white.
 */
package com.alralio.ou.data.model

import com.brightcove.player.model.Video
import com.alralio.ou.R

data class VideoData (
        val id:String = "0",
        val image:String = "",
       val name:String = "",
       val downloadSize:Long = 0,
       var downloadProgress:Double = 0.0,
     var percent:Int = 0,
       val video: Video,
     var isPause:Boolean = true,
    var status:String? = null,
var color: Int = R.color.colorWhite,
    var isFailed: Boolean? = null

)
