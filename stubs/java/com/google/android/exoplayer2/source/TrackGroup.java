// Stand-in for ExoPlayer's TrackGroup (com.google.android.exoplayer2.source): tracks of the same content, e.g.
// a video's renditions.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    public final int length;
    private final Format[] formats;

    /**
     * Zero formats are accepted in this stub; ExoPlayer's TrackGroup rejects an empty group.
     */
    public TrackGroup(Format... formats) {
        this.formats = formats.clone();
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
