// Stand-in for the video platform SDK's BrightcoveMediaController (com.brightcove.player.mediacontroller): inflates
// the app's controller layout over the video view and keeps its BrightcoveSeekBar in step with the video.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;

/**
 * This stub only adds the layout to the video view and ties its first BrightcoveSeekBar, found
 * depth-first, to PROGRESS events and user seeks, whereas the SDK's controller also drives the
 * layout's buttons and shows and hides the bar itself.
 */
public class BrightcoveMediaController {
    private final View controlBar;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutRes) {
        controlBar = LayoutInflater.from(videoView.getContext()).inflate(layoutRes, videoView, false);
        videoView.addView(controlBar);
        BrightcoveSeekBar seekBar = findSeekBar(controlBar);
        if (seekBar == null) {
            return;
        }
        videoView.getEventEmitter().on(EventType.PROGRESS, event -> {
            seekBar.setMax(event.getIntegerProperty("duration"));
            seekBar.setProgress(event.getIntegerProperty("playheadPosition"));
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** The inflated controller layout. */
    public View getBrightcoveControlBar() {
        return controlBar;
    }

    @Nullable
    private static BrightcoveSeekBar findSeekBar(View view) {
        if (view instanceof BrightcoveSeekBar) {
            return (BrightcoveSeekBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BrightcoveSeekBar found = findSeekBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
