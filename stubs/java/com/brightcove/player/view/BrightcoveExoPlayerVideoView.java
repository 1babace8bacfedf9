// Stand-in for the video platform SDK's BrightcoveExoPlayerVideoView (com.brightcove.player.view): the video view
// with the ExoPlayer display component; inflated from layouts by class name.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;

public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    public BrightcoveExoPlayerVideoView(Context context) {
        this(context, null);
    }

    public BrightcoveExoPlayerVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVideoDisplay(new ExoPlayerVideoDisplayComponent(getEventEmitter()));
    }
}
