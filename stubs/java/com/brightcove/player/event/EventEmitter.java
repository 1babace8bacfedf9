// Stand-in for the video platform SDK's EventEmitter (com.brightcove.player.event): the player's event bus.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    /** Registers the listener for every event of the type; returns a token for off. */
    int on(String eventType, EventListener listener);

    /** Registers the listener for the next event of the type only. */
    int once(String eventType, EventListener listener);

    void off(String eventType, int token);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);
}
