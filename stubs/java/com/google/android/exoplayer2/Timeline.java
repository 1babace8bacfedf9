// Stand-in for ExoPlayer's Timeline (com.google.android.exoplayer2): passed to onTimelineChanged once media is
// prepared; the stand-in player knows no more about the media than that.
package com.google.android.exoplayer2;

public final class Timeline {
}
