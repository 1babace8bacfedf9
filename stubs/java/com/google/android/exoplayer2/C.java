// Stand-in for ExoPlayer's constants class (com.google.android.exoplayer2.C): the constants the app and
// ExoAdPlayer use.
package com.google.android.exoplayer2;

public final class C {
    private C() {
    }

    /** A duration or time that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int TRACK_TYPE_VIDEO = 2;
}
