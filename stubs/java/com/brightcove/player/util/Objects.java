// Stand-in for the video platform SDK's Objects helper (com.brightcove.player.util).
package com.brightcove.player.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
