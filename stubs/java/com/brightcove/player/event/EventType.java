// Stand-in for the video platform SDK's EventType (com.brightcove.player.event): the event names the app,
// ExoAdPlayer and the stand-in player use.
package com.brightcove.player.event;

/**
 * Holds only the event names this app uses; the SDK's own EventType defines many more, so a name
 * it has but this stub lacks will not compile here.
 */
public final class EventType {
    private EventType() {
    }

    public static final String ACTIVITY_PAUSED = "activityPaused";
    public static final String ACTIVITY_RESUMED = "activityResumed";
    public static final String FRAGMENT_PAUSED = "fragmentPaused";
    public static final String FRAGMENT_RESUMED = "fragmentResumed";
    public static final String CONFIGURATION_CHANGED = "configurationChanged";

    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String PLAY = "play";
    public static final String PROGRESS = "progress";
    public static final String COMPLETED = "completed";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";

    public static final String AD_BREAK_STARTED = "adBreakStarted";
    public static final String AD_BREAK_COMPLETED = "adBreakCompleted";
    public static final String AD_STARTED = "adStarted";
    public static final String AD_COMPLETED = "adCompleted";
    public static final String AD_RESUMED = "adResumed";
    public static final String AD_PAUSED = "adPaused";
    public static final String AD_PROGRESS = "adProgress";
    public static final String WILL_INTERRUPT_CONTENT = "willInterruptContent";
    public static final String WILL_RESUME_CONTENT = "willResumeContent";
}
