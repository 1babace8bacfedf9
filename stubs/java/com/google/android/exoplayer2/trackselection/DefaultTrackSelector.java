// Stand-in for ExoPlayer's DefaultTrackSelector (com.google.android.exoplayer2.trackselection): keeps the
// selection override chosen for each renderer of the current media.
package com.google.android.exoplayer2.trackselection;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DefaultTrackSelector extends MappingTrackSelector {
    /** Plays the given tracks of one group instead of choosing by itself. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks.clone();
            this.length = tracks.length;
        }

        public boolean containsTrack(int track) {
            for (int each : tracks) {
                if (each == track) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SelectionOverride)) {
                return false;
            }
            SelectionOverride that = (SelectionOverride) other;
            return groupIndex == that.groupIndex && Arrays.equals(tracks, that.tracks);
        }

        @Override
        public int hashCode() {
            return 31 * groupIndex + Arrays.hashCode(tracks);
        }
    }

    private final Map<Integer, SelectionOverride> overrides = new HashMap<>();

    @Override
    public void setCurrentMappedTrackInfo(@Nullable MappedTrackInfo info) {
        // Overrides belong to the tracks they were chosen from.
        overrides.clear();
        super.setCurrentMappedTrackInfo(info);
    }

    @Nullable
    public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
        MappedTrackInfo info = getCurrentMappedTrackInfo();
        // In ExoPlayer, overrides are stored by renderer and by equal track group array, whatever
        // media is current. This stub answers only for the current mapped info's own groups,
        // compared by identity.
        if (info == null || rendererIndex >= info.getRendererCount() || info.getTrackGroups(rendererIndex) != groups) {
            return null;
        }
        return overrides.get(rendererIndex);
    }

    public void setSelectionOverride(int rendererIndex, TrackGroupArray groups, @Nullable SelectionOverride override) {
        MappedTrackInfo info = getCurrentMappedTrackInfo();
        // Here an override for groups other than the current ones is dropped, while ExoPlayer
        // keeps it until those groups come back.
        if (info == null || rendererIndex >= info.getRendererCount() || info.getTrackGroups(rendererIndex) != groups) {
            return;
        }
        if (override == null) {
            overrides.remove(rendererIndex);
        } else {
            overrides.put(rendererIndex, override);
        }
    }
}
