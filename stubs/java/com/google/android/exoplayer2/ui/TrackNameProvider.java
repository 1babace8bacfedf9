// Stand-in for ExoPlayer's TrackNameProvider (com.google.android.exoplayer2.ui): the label of a track in the
// track selection dialog.
package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Format;

public interface TrackNameProvider {
    String getTrackName(Format format);
}
