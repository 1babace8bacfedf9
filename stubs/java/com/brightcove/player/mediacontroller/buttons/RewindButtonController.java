// Stand-in for the video platform SDK's RewindButtonController (com.brightcove.player.mediacontroller.buttons):
// moves the video back by the seek step.
package com.brightcove.player.mediacontroller.buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.brightcove.player.view.BaseVideoView;

public class RewindButtonController {
    private final BaseVideoView videoView;

    public RewindButtonController(Context context, BaseVideoView videoView, View controlBar, Typeface typeface) {
        this.videoView = videoView;
    }

    // PlayerActivity makes one controller for each press of its own rewind button and sets the step on it, so
    // setting the step is where that press takes effect.
    public void setSeekDefault(int seekDefaultMs) {
        // Seeks here; the SDK only stores the step.
        videoView.seekTo(videoView.getCurrentPosition() - seekDefaultMs);
    }
}
