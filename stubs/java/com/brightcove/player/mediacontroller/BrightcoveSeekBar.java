// Stand-in for the video platform SDK's BrightcoveSeekBar (com.brightcove.player.mediacontroller): the position
// bar of the media controller, in milliseconds (BrightcoveMediaController keeps it in step with the video).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BrightcoveSeekBar extends SeekBar {
    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
