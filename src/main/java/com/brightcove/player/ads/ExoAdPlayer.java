/*
 * Plays ad assets in an ExoPlayer shown in a view inflated into the content video view, and
 * reports each ad's lifecycle both to registered AdPlayer listeners and, through the content
 * player's event emitter, as ad events. A caller loads an ad with loadAd, which builds a media
 * source for the ad's delivery type and prepares the player; playAd then starts the ad at position
 * zero or resumes it otherwise. ExoPlayer state callbacks turn each READY-and-playing state into a
 * started or resumed notice, while a ProgressTracker polling every 250 ms reports progress and
 * detects the end of the ad. Activity and fragment pause and resume events on the emitter pause
 * and restart the ad, and release tears down the player, view and listeners.
 */
package com.brightcove.player.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.brightcove.exoplayer.R;
import com.brightcove.player.C;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.network.PlayerBandwidthMeter;
import com.brightcove.player.offline.MultiDataSource;
import com.brightcove.player.util.Objects;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Use the default ExoPlayer as {@link AdPlayer}.
 */
@Emits(events = {EventType.AD_BREAK_STARTED,
                 EventType.AD_STARTED,
                 EventType.AD_COMPLETED,
                 EventType.AD_BREAK_COMPLETED,
                 EventType.AD_RESUMED,
                 EventType.AD_PAUSED,
                 EventType.AD_PROGRESS,
                 EventType.WILL_INTERRUPT_CONTENT,
                 EventType.WILL_RESUME_CONTENT,
                 EventType.PLAY})
@ListensFor(events = {
        EventType.ACTIVITY_PAUSED,
        EventType.ACTIVITY_RESUMED,
        EventType.FRAGMENT_PAUSED,
        EventType.FRAGMENT_RESUMED,
        EventType.AD_BREAK_STARTED,
        EventType.AD_BREAK_COMPLETED})
public final class ExoAdPlayer extends AbstractComponent implements AdPlayer<AdAsset> {
    public static final String TAG = "ExoAdPlayer";

    // Stateless helper shared by all instances; loadAd uses it on every load to build the data
    // source factory and the media source.
    public static final Companion COMPANION = new Companion();

    /**
     * The delay in milliseconds at which the progress tracker sends progress to the
     * {@link AdPlayer.Listener}
     */
    public static final long DELAY_IN_MS = 250;

    // Inflated by create; kept invisible until a break starts, and hidden again when the break
    // completes or the player is released.
    @NonNull
    public final PlayerView mAdPlayerView;

    @NonNull
    public final PlayerBandwidthMeter mPlayerBandwidthMeter;

    // Set to null by release, so public methods check it first and do nothing afterwards.
    @Nullable
    public ExoPlayer mExoplayer;

    // Emitter of the content video view; every ad event goes here through maybeEmitAdEvent, and
    // once release sets it to null no ad event is emitted.
    @Nullable
    public EventEmitter mContentEventEmitter;

    // Decides whether the play/pause controller is shown and whether any ad event reaches the
    // content emitter.
    @NonNull
    public final AdPlayerSettings mAdPlayerSettings;

    @NonNull
    public final Player.EventListener mEventListener;

    // Notified in the order added; a listener added twice is called twice, and removeListener
    // drops one occurrence per call.
    @NonNull
    public final List<Listener<AdAsset>> mListeners = new ArrayList<>();

    // The ad set by the latest loadAd; player callbacks and the tracker return early while it is
    // null.
    @Nullable
    public AdAsset mAdAsset;

    @Nullable
    public Context mContext;

    // Follows AD_BREAK_STARTED and AD_BREAK_COMPLETED heard on the emitter from any source;
    // startAd reads it so a break already under way does not get a second AD_BREAK_STARTED.
    public boolean mIsInAdBreak = false;

    // Cleared by loadAd, so the first READY-and-playing state of each ad counts as a start and
    // later ones count as resumes.
    public boolean mHasAdStarted;

    // Replaced on every loadAd; until the first load it is null and playAd does nothing.
    public ProgressTracker mProgressTracker;

    // Reached from the tracker at STATE_ENDED and from skipAd; callers notify the AdPlayer
    // listeners themselves. Playback is stopped first so a finished or skipped ad does not keep
    // running while content takes over.
    private void adCompleted(@NonNull AdAsset adAsset) {
        if (mExoplayer != null) {
            mExoplayer.setPlayWhenReady(false);
        }

        // After release there is no emitter, so the view is not hidden and no break events follow.
        if (mContentEventEmitter == null) {
            return;
        }

        maybeEmitAdEvent(EventType.AD_COMPLETED);

        if (adAsset.isLastAdInAdBreak() && mContentEventEmitter != null) {
            mAdPlayerView.setVisibility(View.INVISIBLE);

            Map<String, Object> properties = new HashMap<>(1);
            properties.put("adId", adAsset.getAdId());

            maybeEmitAdEvent(EventType.AD_BREAK_COMPLETED, properties);

            maybeEmitAdEvent(EventType.WILL_RESUME_CONTENT);

            // For the last ad of a break the order is AD_BREAK_COMPLETED with the ad id, then
            // WILL_RESUME_CONTENT, then PLAY, except that a postroll gets no PLAY.
            if (adAsset.getAdType() != AdAsset.AdType.POSTROLL) {
                maybeEmitAdEvent(EventType.PLAY);
            }
        }
    }

    /**
     * Creates default instance of {@link AdPlayer} with default {@link AdPlayerSettings}
     *
     * @param playerView the {@link BaseVideoView}
     * @return the {@link AdPlayer}
     */
    public static ExoAdPlayer create(@NonNull BaseVideoView playerView) {
        return create(playerView, new AdPlayerSettings.Builder().build());
    }

    /**
     * Creates default instance of {@link AdPlayer}
     *
     * @param playerView the {@link BaseVideoView}
     * @param adPlayerSettings the {@link AdPlayerSettings}
     * @return the {@link AdPlayer}
     */
    public static ExoAdPlayer create(@NonNull BaseVideoView playerView, @Nullable AdPlayerSettings adPlayerSettings) {
        // A null settings argument falls back to defaults. The layout is inflated with the video
        // view as root, so it is attached to that view and inflate returns the video view itself;
        // the PlayerView is then found inside it.
        BaseVideoView videoView = Objects.requireNonNull(playerView, "BaseVideoView cannot be null");
        AdPlayerSettings settings = (adPlayerSettings == null) ? new AdPlayerSettings.Builder().build() : adPlayerSettings;

        Context context = videoView.getContext();

        ExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(context);
        View child = LayoutInflater.from(context).inflate(R.layout.brightcove_ad_player, videoView);
        PlayerView adPlayerView = child.findViewById(R.id.player_view);
        adPlayerView.setPlayer(exoPlayer);

        // The bandwidth meter is given a listener that ignores every sample.
        return new ExoAdPlayer(context,
                    adPlayerView,
                    videoView.getEventEmitter(),
                    exoPlayer,
                    new PlayerBandwidthMeter(context, new Handler(), (elapsedMs, bytes, bitrate) -> {}),
                    settings);
    }

    // Views and listeners are wired once here: the ad view starts hidden, the controller follows
    // the settings, and emitter listeners added through addListener stay until release calls
    // removeListeners.
    @VisibleForTesting
    public ExoAdPlayer(@NonNull Context context,
            @NonNull PlayerView adPlayerView,
            @NonNull EventEmitter contentEventEmitter,
            @NonNull ExoPlayer exoplayer,
            @NonNull PlayerBandwidthMeter playerBandwidthMeter,
            @NonNull final AdPlayerSettings adPlayerSettings) {
        super(contentEventEmitter, ExoAdPlayer.class);
        mContext = Objects.requireNonNull(context, "Context cannot be null");
        mAdPlayerView = Objects.requireNonNull(adPlayerView, "PlayerView cannot be null");
        mExoplayer = Objects.requireNonNull(exoplayer, "ExoPlayer cannot be null");
        mContentEventEmitter = Objects.requireNonNull(contentEventEmitter, "EventEmitter cannot be null");
        mPlayerBandwidthMeter = Objects.requireNonNull(playerBandwidthMeter, "PlayerBandwidthMeter cannot be null");
        mAdPlayerSettings = Objects.requireNonNull(adPlayerSettings, "AdPlayerSettings cannot be null");

        mAdPlayerView.setVisibility(View.INVISIBLE);
        mAdPlayerView.setUseController(mAdPlayerSettings.shouldShowPlayPauseButton());
        addListener(EventType.AD_BREAK_STARTED, new EventListener() {
            @Override
            public void processEvent(@NonNull Event event) {
                mAdPlayerView.setVisibility(View.VISIBLE);
                mIsInAdBreak = true;
            }
        });
        addListener(EventType.AD_BREAK_COMPLETED, new EventListener() {
            @Override
            public void processEvent(@NonNull Event event) {
                mAdPlayerView.setVisibility(View.INVISIBLE);
                mIsInAdBreak = false;
            }
        });

        // report a pause when the user pauses through the player controls
        mAdPlayerView.setControlDispatcher(new DefaultControlDispatcher() {
            @Override
            public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
                // Only pause requests are intercepted, and the pause is reported before the
                // request is passed on; play requests pass straight through and are reported as
                // resumed by ExoplayerListener once the player reaches READY.
                if (!playWhenReady) {
                    handleAdPaused();
                }
                return super.dispatchSetPlayWhenReady(player, playWhenReady);
            }
        });

        // The same listener instance is kept so release can detach exactly it from the player.
        mEventListener = new ExoplayerListener();
        mExoplayer.addListener(mEventListener);

        handleLifecycleEvents();
    }

    /**
     * Sets the {@link AdAsset} into the media player
     *
     * @param adAsset the {@link AdAsset}
     */
    @Override
    public void loadAd(@NonNull AdAsset adAsset) {
        // Resets per-ad state before anything can fail. The HTTP factory uses the player user
        // agent, reports transfers to the bandwidth meter, allows 8000 ms to connect and 8000 ms
        // to read, and allows cross-protocol redirects.
        mHasAdStarted = false;
        mAdAsset = adAsset;
        mProgressTracker = new ProgressTracker(mExoplayer);

        DataSource.Factory dataSourceFactory = COMPANION.buildDataSourceFactory(
                mContext,
                new DefaultHttpDataSourceFactory(C.HTTP_USER_AGENT, mPlayerBandwidthMeter, 8000, 8000, true),
                mPlayerBandwidthMeter);

        // An unsupported delivery type throws here, after mAdAsset and the tracker have been
        // replaced but before WILL_INTERRUPT_CONTENT is emitted or the player is prepared.
        MediaSource videoSource = COMPANION.getMediaSource(adAsset, dataSourceFactory);

        // Emitted on every load, not only for the first ad of a break.
        maybeEmitAdEvent(EventType.WILL_INTERRUPT_CONTENT);

        if (mExoplayer != null) {
            mExoplayer.prepare(videoSource);
        }
    }

    /**
     * Add an {@link AdPlayer.Listener} to be notified when ad completes, errors, stopped, etc.
     *
     * @param listener the listener to add
     */
    @Override
    public void addListener(@NonNull Listener<AdAsset> listener) {
        mListeners.add(listener);
    }

    /**
     * Pauses the media player if it is playing
     */
    @Override
    public void pauseAd() {
        // Reporting the pause is left to callers: lifecycle listeners call handleAdPaused next,
        // and control taps go through the dispatcher.
        if (mExoplayer != null && mExoplayer.getPlayWhenReady()) {
            mExoplayer.setPlayWhenReady(false);
        }
    }

    /**
     * Starts or resumes media player
     */
    @Override
    public void playAd() {
        // A position of zero is read as not yet started. Example: after an activity pause at 4200
        // ms, ACTIVITY_RESUMED leads to resumeAd, and the next READY reports a resume; an ad
        // paused before it moved from 0 goes through startAd again, which restarts the tracker
        // rather than adding a second loop.
        if (mExoplayer != null && mProgressTracker != null) {
            if (mExoplayer.getCurrentPosition() == 0) {
                startAd();
            } else {
                resumeAd();
            }
        }
    }

    /**
     * Release the media player, remove the player view, clean up references by setting to null
     */
    @Override
    public void release() {
        // The player listener is removed before the player is released, so state changes during
        // teardown reach no callbacks.
        removePlayerView(mAdPlayerView);

        if (mExoplayer != null) {
            mExoplayer.removeListener(mEventListener);
            mExoplayer.release();
        }

        mListeners.clear();
        // The break and lifecycle listeners leave the content emitter, which outlives this player.
        removeListeners();
        // With these three nulled, later calls and emits become no-ops.
        mContext = null;
        mExoplayer = null;
        mContentEventEmitter = null;
    }

    /**
     * Removes an {@link AdPlayer.Listener}
     *
     * @param listener the listener to remove
     */
    @Override
    public void removeListener(@NonNull Listener<AdAsset> listener) {
        mListeners.remove(listener);
    }

    /**
     * Seeks to a position specified in milliseconds.
     *
     * @param positionMs the position to seek to, in milliseconds
     */
    @Override
    public void seekTo(long positionMs) {
        // A plain seek; no event is reported for it.
        if (mExoplayer != null) {
            mExoplayer.seekTo(positionMs);
        }
    }

    /**
     * Skips current ad and invoke {@link com.brightcove.player.ads.AdPlayer.Listener#onAdSkipped(AdAsset)}
     * listener. Stop the media player
     */
    @Override
    public void skipAd() {
        // Seeking to the duration moves the player to its end. Completion is then reported
        // directly, and listeners get onAdSkipped rather than onAdCompleted; the tracker is
        // stopped first, so it doesn't report that end as a completion too.
        if (mProgressTracker != null) {
            mProgressTracker.handler.removeCallbacks(mProgressTracker);
        }
        if (mExoplayer != null) {
            mExoplayer.seekTo(mExoplayer.getDuration());
        }

        if (mAdAsset != null) {
            adCompleted(mAdAsset);

            // Listeners hear onAdSkipped only after adCompleted has already emitted the completion
            // and any break-end events.
            for (Listener<AdAsset> listener : mListeners) {
                listener.onAdSkipped(mAdAsset);
            }
        }
    }

    private void startAd() {
        if (mExoplayer == null) {
            return;
        }

        // Only the first ad of a break, outside a break already marked as started, shows the view
        // and emits AD_BREAK_STARTED with the ad id.
        if (mAdAsset != null && mAdAsset.isFirstAdInAdBreak() && !mIsInAdBreak && mContentEventEmitter != null) {
            mAdPlayerView.setVisibility(View.VISIBLE);

            Map<String, Object> properties = new HashMap<>(1);
            properties.put("adId", mAdAsset.getAdId());

            maybeEmitAdEvent(EventType.AD_BREAK_STARTED, properties);
        }

        mExoplayer.setPlayWhenReady(true);
        // The tracker is started after playback is requested, so its first tick can already find
        // the player buffering or ready.
        mProgressTracker.start();
    }

    private void resumeAd() {
        // The resumed notice is not sent here; it follows from ExoplayerListener when the player
        // reports READY.
        if(mExoplayer != null && !mExoplayer.getPlayWhenReady()) {
            mExoplayer.setPlayWhenReady(true);
        }
    }

    private void handleAdStarted() {
        if (mExoplayer == null || mAdAsset == null) {
            return;
        }

        // Listeners are told before the emitter; AD_STARTED carries no properties.
        for (Listener<AdAsset> listener : mListeners) {
            listener.onAdStarted(mAdAsset);
        }

        if (mContentEventEmitter != null) {
            maybeEmitAdEvent(EventType.AD_STARTED);
        }
    }

    private void handleAdResumed() {
        if (mExoplayer == null || mAdAsset == null) {
            return;
        }

        for (Listener<AdAsset> listener : mListeners) {
            listener.onAdResumed(mAdAsset);
        }

        if (mAdAsset != null && mContentEventEmitter != null) {
            // The resume event carries the current position and duration in milliseconds.
            maybeEmitAdEvent(EventType.AD_RESUMED, getAdAssetProperties(mAdAsset, mExoplayer.getCurrentPosition(), mExoplayer.getDuration()));
        }
    }

    // Lifecycle pauses call this even when the ad was already paused, so a pause can be reported
    // twice in a row.
    private void handleAdPaused() {
        if (mExoplayer == null || mAdAsset == null) {
            return;
        }

        for (Listener<AdAsset> listener : mListeners) {
            listener.onAdPaused(mAdAsset);
        }

        if (mAdAsset != null) {
            maybeEmitAdEvent(EventType.AD_PAUSED, getAdAssetProperties(mAdAsset, mExoplayer.getCurrentPosition(), mExoplayer.getDuration()));
        }
    }

    private void maybeEmitAdEvent(@NonNull String eventType) {
        maybeEmitAdEvent(eventType, null);
    }

    // Both the emitter and the settings gate every ad event; with ad event handling turned off,
    // AdPlayer listeners are still notified but nothing reaches the content emitter.
    private void maybeEmitAdEvent(@NonNull String eventType, Map<String, Object> properties) {
        if (mContentEventEmitter != null && mAdPlayerSettings.shouldHandleAdEvents()) {
            if (properties != null) {
                mContentEventEmitter.emit(eventType, properties);
            } else {
                mContentEventEmitter.emit(eventType);
            }
        }
    }

    // Pausing stops playback and reports AD_PAUSED directly, since setPlayWhenReady here bypasses
    // the control dispatcher; resuming goes through playAd, which does nothing before the first
    // loadAd.
    private void handleLifecycleEvents() {
        addListener(EventType.ACTIVITY_PAUSED, new EventListener() {
            @Override
            public void processEvent(Event event) {
                pauseAd();
                handleAdPaused();
            }
        });

        addListener(EventType.FRAGMENT_PAUSED, new EventListener() {
            @Override
            public void processEvent(Event event) {
                pauseAd();
                handleAdPaused();
            }
        });

        addListener(EventType.ACTIVITY_RESUMED, new EventListener() {

            @Override
            public void processEvent(Event event) {
                playAd();
            }
        });

        addListener(EventType.FRAGMENT_RESUMED, new EventListener() {
            @Override
            public void processEvent(Event event) {
                playAd();
            }
        });
    }

    public class ExoplayerListener implements Player.EventListener {
        private ExoplayerListener() {}

        /**
         * Each listener gets both error callbacks, first without and then with the current ad; no
         * emitter event is sent for errors.
         */
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (mAdAsset == null) {
                return;
            }

            for (Listener<AdAsset> listener : mListeners) {
                listener.onError(error);
                listener.onError(mAdAsset, error);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if(mAdAsset == null) {
                return;
            }

            // Example: prepare plus playWhenReady leads to READY and a start; after a pause
            // through the controls, play leads to READY again and a resume. A rebuffer mid-ad that
            // returns to READY while playing is also reported as a resume.
            if (playWhenReady && playbackState == Player.STATE_READY && mExoplayer != null) {
                if (!mHasAdStarted) {
                    mHasAdStarted = true;
                    handleAdStarted();
                } else {
                    handleAdResumed();
                }
            }
        }

        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            // Duration stays unset until the timeline knows it; only a known duration in
            // milliseconds is passed on.
            if(mExoplayer == null || mExoplayer.getDuration() == com.google.android.exoplayer2.C.TIME_UNSET) {
                return;
            }

            for (Listener<AdAsset> listener : mListeners) {
                listener.onDurationChanged(mExoplayer.getDuration());
            }
        }
    }

    // The Handler is bound to the looper of the thread that calls loadAd, so ticks run there. The
    // loop reposts itself while the player is READY or BUFFERING and stops at ENDED or IDLE, after
    // which only start begins it again.
    public class ProgressTracker implements Runnable {

        public final Player player;
        public final Handler handler;

        public ProgressTracker(Player player) {
            this.player = player;
            this.handler = new Handler();
        }

        @Override
        public void run() {
            // A null player counts as idle, which matches no case and ends the loop.
            int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();

            if (mAdAsset == null) {
                return;
            }

            switch (playbackState) {
                case Player.STATE_READY:
                    if (player.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                        // Progress is sent only while playing, four times a second at 250 ms; a
                        // paused but ready player keeps polling without reporting.
                        long playheadPosition = player.getCurrentPosition();

                        for (Listener<AdAsset> listener : mListeners) {
                            listener.onAdProgress(playheadPosition, mAdAsset);
                        }

                        if (mExoplayer != null) {
                            Map<String, Object> properties = new HashMap<>(4);
                            properties.put("playheadPosition", mExoplayer.getCurrentPosition());
                            properties.put("duration", mExoplayer.getDuration());
                            properties.put("adId", mAdAsset.getAdId());
                            properties.put("adTitle", mAdAsset.getAdTitle());

                            maybeEmitAdEvent(EventType.AD_PROGRESS, properties);
                        }
                    }

                    handler.postDelayed(this, DELAY_IN_MS);
                    break;
                case Player.STATE_BUFFERING:
                    handler.postDelayed(this, DELAY_IN_MS);
                    break;
                // No repost, so the loop ends here; skipAd removes pending ticks first so its seek
                // to the end is not reported as a completion as well.
                case Player.STATE_ENDED:
                    adCompleted(mAdAsset);

                    for (Listener<AdAsset> listener : mListeners) {
                        listener.onAdCompleted(mAdAsset);
                    }
                    break;
            }
        }

        public void start() {
            // One loop per tracker: a second start replaces the first instead of running beside it.
            handler.removeCallbacks(this);
            handler.post(this);
        }
    }

    /**
     * DataSource Factory based on the type of Ad
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Picks the ExoPlayer source type that matches the ad's delivery type. It throws for any
         * delivery type other than MP4, HLS or DASH.
         */
        @Nullable
        public MediaSource getMediaSource(@NonNull AdAsset adAsset, @NonNull DataSource.Factory dataSourceFactory) {
            MediaSource mediaSource = null;

            // Each supported type wraps the same data source factory around the parsed ad URL.
            switch (adAsset.getDeliveryType()) {
                case MP4:
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(adAsset.getUrl()));
                    break;
                case HLS:
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(adAsset.getUrl()));
                    break;
                case DASH:
                    mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(adAsset.getUrl()));
                    break;
                default:
                    throw new IllegalStateException("Unsupported type: " + adAsset.getDeliveryType());
            }

            return mediaSource;
        }

        /**
         * Wraps the HTTP factory with the context and bandwidth meter; loadAd builds a new one for
         * each ad.
         */
        public DataSource.Factory buildDataSourceFactory(Context context, HttpDataSource.Factory httpDataSourceFactory, PlayerBandwidthMeter bandwidthMeter) {
            return new MultiDataSource.Factory(context, httpDataSourceFactory, bandwidthMeter);
        }
    }

    // Uses the same four keys as the AD_PROGRESS map, so paused, resumed and progress events share
    // one shape.
    private Map<String, Object> getAdAssetProperties(@NonNull AdAsset adAsset, long playheadPosition, long duration) {
        Map<String, Object> properties = new HashMap<>(4);
        properties.put("playheadPosition", playheadPosition);
        properties.put("duration", duration);
        properties.put("adId", adAsset.getAdId());
        properties.put("adTitle", adAsset.getAdTitle());
        return properties;
    }

    // Hides the view first, then climbs parents until one is a ViewGroup; with no such ancestor
    // the view stays attached but invisible. The PlayerView's own children are cleared before it
    // is detached.
    private void removePlayerView(PlayerView playerView) {
        playerView.setVisibility(View.INVISIBLE);

        ViewParent parentView = playerView.getParent();
        while (parentView != null && !(parentView instanceof ViewGroup)) {
            parentView = parentView.getParent();
        }

        if (parentView != null) {
            ViewGroup parentGroup = (ViewGroup) parentView;
            playerView.removeAllViews();
            parentGroup.removeView(playerView);
        }
    }
}
