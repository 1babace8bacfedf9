// Stand-in for ExoPlayer's ExoPlayer (com.google.android.exoplayer2), here a class rather than an interface: a
// player that keeps its state and position but decodes nothing, so the length of the media stays unknown.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    // Uptime at which the position last started to advance; -1 while it stands still.
    private long advancingSince = -1;

    /** Buffers the source, then reports it ready; a missing source is an error. */
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacksAndMessages(null);
        positionMs = 0;
        if (mediaSource == null) {
            setState(STATE_IDLE);
            ExoPlaybackException error = new ExoPlaybackException("No media source to play");
            handler.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onPlayerError(error);
                }
            });
            return;
        }
        setState(STATE_BUFFERING);
        handler.post(() -> {
            setState(STATE_READY);
            for (EventListener listener : listeners) {
                listener.onTimelineChanged(new Timeline(), null, TIMELINE_CHANGE_REASON_PREPARED);
            }
        });
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        updateClock();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public long getCurrentPosition() {
        return advancingSince < 0 ? positionMs : positionMs + SystemClock.uptimeMillis() - advancingSince;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        updateClock();
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        positionMs = getCurrentPosition();
        playbackState = STATE_IDLE;
        updateClock();
    }

    private void setState(int state) {
        positionMs = getCurrentPosition();
        playbackState = state;
        updateClock();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    // Time counts only while the media is ready and meant to play.
    private void updateClock() {
        advancingSince = playWhenReady && playbackState == STATE_READY ? SystemClock.uptimeMillis() : -1;
    }
}
