// Stand-in for the video platform SDK's AdPlayerSettings (com.brightcove.player.ads), with the defaults its
// Builder gives (nothing sets them otherwise).
package com.brightcove.player.ads;

public final class AdPlayerSettings {
    private final boolean showPlayPauseButton;
    private final boolean handleAdEvents;

    private AdPlayerSettings(boolean showPlayPauseButton, boolean handleAdEvents) {
        this.showPlayPauseButton = showPlayPauseButton;
        this.handleAdEvents = handleAdEvents;
    }

    public boolean shouldShowPlayPauseButton() {
        return showPlayPauseButton;
    }

    public boolean shouldHandleAdEvents() {
        return handleAdEvents;
    }

    public static final class Builder {
        public AdPlayerSettings build() {
            return new AdPlayerSettings(true, true);
        }
    }
}
