// Stand-in for ExoPlayer's Format (com.google.android.exoplayer2): one track's bitrate and picture size.
package com.google.android.exoplayer2;

public final class Format {
    public final int bitrate;
    public final int width;
    public final int height;

    public Format(int bitrate, int width, int height) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Format(" + width + "x" + height + ", " + bitrate + " bps)";
    }
}
