// Stand-in for the video platform SDK's BaseVideoView (com.brightcove.player.view): a frame holding the render
// view and the media controller; it keeps the current video, its position and play state on the main thread's
// clock and reports them as events. Nothing is decoded or drawn.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final RenderView renderView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::onProgressTick;
    @Nullable
    private AbstractComponent videoDisplay;
    @Nullable
    private BrightcoveMediaController mediaController;
    @Nullable
    private Video video;
    private int positionMs;
    // Uptime at which playback last started; -1 while paused.
    private long playingSince = -1;
    private boolean fullScreen;
    private boolean playOnResume;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        renderView = new RenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        eventEmitter.on(EventType.ENTER_FULL_SCREEN, event -> fullScreen = true);
        eventEmitter.on(EventType.EXIT_FULL_SCREEN, event -> fullScreen = false);
        // An ad player hands back to the content with these.
        eventEmitter.on(EventType.WILL_INTERRUPT_CONTENT, event -> pause());
        eventEmitter.on(EventType.PLAY, event -> start());
        // Playback stops while the activity is in the background and goes on when it returns.
        eventEmitter.on(EventType.ACTIVITY_PAUSED, event -> {
            playOnResume = isPlaying();
            pause();
        });
        eventEmitter.on(EventType.ACTIVITY_RESUMED, event -> {
            if (playOnResume) {
                start();
            }
            playOnResume = false;
        });
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public RenderView getRenderView() {
        return renderView;
    }

    public AbstractComponent getVideoDisplay() {
        return videoDisplay;
    }

    protected void setVideoDisplay(AbstractComponent videoDisplay) {
        this.videoDisplay = videoDisplay;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Makes the video the current one, stopped at its start. */
    public void add(Video video) {
        pause();
        this.video = video;
        positionMs = 0;
        eventEmitter.emit(EventType.BUFFERING_STARTED);
        // Reported on a later turn of the main loop, as when a real source has been prepared, so the caller's own
        // steps right after add (PlayerActivity pauses) come before its DID_SET_VIDEO handler.
        handler.post(() -> {
            if (this.video != video) {
                return;
            }
            Map<String, Object> properties = new HashMap<>();
            properties.put("video", video);
            eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
            eventEmitter.emit(EventType.BUFFERING_COMPLETED);
            emitProgress();
        });
    }

    public void start() {
        if (video == null || isPlaying()) {
            return;
        }
        int duration = getDuration();
        if (duration > 0 && positionMs >= duration) {
            positionMs = 0;
        }
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        positionMs = getCurrentPosition();
        playingSince = -1;
        handler.removeCallbacks(progressTick);
    }

    public void seekTo(int msec) {
        int duration = getDuration();
        positionMs = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        if (isPlaying()) {
            playingSince = SystemClock.uptimeMillis();
        }
        emitProgress();
    }

    public boolean isPlaying() {
        return playingSince >= 0;
    }

    public int getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        long position = positionMs + SystemClock.uptimeMillis() - playingSince;
        int duration = getDuration();
        return (int) (duration > 0 ? Math.min(position, duration) : position);
    }

    /** In milliseconds; 0 when unknown (a live stream or no video). */
    public int getDuration() {
        return video == null ? 0 : (int) video.getDuration();
    }

    private void onProgressTick() {
        emitProgress();
        int duration = getDuration();
        if (duration > 0 && getCurrentPosition() >= duration) {
            pause();
            eventEmitter.emit(EventType.COMPLETED);
        } else {
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }

    private void emitProgress() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("playheadPosition", getCurrentPosition());
        properties.put("duration", getDuration());
        eventEmitter.emit(EventType.PROGRESS, properties);
    }
}
