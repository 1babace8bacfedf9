// Stand-in for ExoPlayer's DataSource (com.google.android.exoplayer2.upstream): only the Factory type that media
// sources are built with; the stand-in player reads no media.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
