// Stand-in for the video platform SDK's BrightcovePlayer (com.brightcove.player.view): an Activity that tells its
// video view about the activity's lifecycle and configuration changes through the view's events.
package com.brightcove.player.view;

import android.app.Activity;
import android.content.res.Configuration;

import com.brightcove.player.event.EventType;

import java.util.Collections;
import java.util.Map;

public class BrightcovePlayer extends Activity {
    /** Set by the subclass once its layout is in place. */
    protected BaseVideoView brightcoveVideoView;

    @Override
    protected void onResume() {
        super.onResume();
        emit(EventType.ACTIVITY_RESUMED, null);
    }

    @Override
    protected void onPause() {
        emit(EventType.ACTIVITY_PAUSED, null);
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        emit(EventType.CONFIGURATION_CHANGED,
                Collections.<String, Object>singletonMap("configuration", newConfig));
    }

    private void emit(String eventType, Map<String, Object> properties) {
        if (brightcoveVideoView != null) {
            brightcoveVideoView.getEventEmitter().emit(eventType, properties);
        }
    }
}
