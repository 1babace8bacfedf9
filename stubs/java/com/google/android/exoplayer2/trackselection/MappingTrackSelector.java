// Stand-in for ExoPlayer's MappingTrackSelector (com.google.android.exoplayer2.trackselection): holds the tracks
// of the current media mapped to renderers.
package com.google.android.exoplayer2.trackselection;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    public static final class MappedTrackInfo {
        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes.clone();
            this.rendererTrackGroups = rendererTrackGroups.clone();
        }

        public int getRendererCount() {
            return rendererTrackTypes.length;
        }

        /** One of the C.TRACK_TYPE_* constants. */
        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }

    @Nullable
    private MappedTrackInfo currentMappedTrackInfo;

    @Nullable
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Set by the player when new media's tracks are known (the real selector maps them from the renderers). */
    public void setCurrentMappedTrackInfo(@Nullable MappedTrackInfo info) {
        currentMappedTrackInfo = info;
    }
}
