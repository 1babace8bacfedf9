// Stand-in for the video platform SDK's FastForwardButtonController (com.brightcove.player.mediacontroller.buttons):
// moves the video forward by the seek step.
package com.brightcove.player.mediacontroller.buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.brightcove.player.view.BaseVideoView;

public class FastForwardButtonController {
    private final BaseVideoView videoView;

    public FastForwardButtonController(Context context, BaseVideoView videoView, View controlBar, Typeface typeface) {
        this.videoView = videoView;
    }

    // PlayerActivity makes one controller for each press of its own fast-forward button and sets the step on
    // it, so setting the step is where that press takes effect.
    public void setSeekDefault(int seekDefaultMs) {
        // Seeks here; the SDK only stores the step.
        videoView.seekTo(videoView.getCurrentPosition() + seekDefaultMs);
    }
}
