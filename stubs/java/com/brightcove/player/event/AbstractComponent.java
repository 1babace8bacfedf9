// Stand-in for the video platform SDK's AbstractComponent (com.brightcove.player.event): a part of the player
// that listens on, and emits through, the player's event emitter.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractComponent {
    protected final EventEmitter eventEmitter;
    private final Map<Integer, String> listenerTokens = new HashMap<>();

    protected AbstractComponent(EventEmitter eventEmitter, Class<?> componentClass) {
        this.eventEmitter = eventEmitter;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    protected int addListener(String eventType, EventListener listener) {
        int token = eventEmitter.on(eventType, listener);
        listenerTokens.put(token, eventType);
        return token;
    }

    /** Takes every listener this component added off the emitter. */
    public void removeListeners() {
        for (Map.Entry<Integer, String> entry : listenerTokens.entrySet()) {
            eventEmitter.off(entry.getValue(), entry.getKey());
        }
        listenerTokens.clear();
    }
}
