// Stand-in for ExoPlayer's ExoPlayerFactory (com.google.android.exoplayer2), removed from the ExoPlayer versions
// a registry serves.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /**
     * Returns this stub's ExoPlayer, not a SimpleExoPlayer as in ExoPlayer, and ignores the
     * context.
     */
    public static ExoPlayer newSimpleInstance(Context context) {
        return new ExoPlayer();
    }
}
