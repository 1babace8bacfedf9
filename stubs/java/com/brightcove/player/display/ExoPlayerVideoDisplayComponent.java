// Stand-in for the video platform SDK's ExoPlayerVideoDisplayComponent (com.brightcove.player.display): gives the
// track selector the current video's renditions as video tracks and reports the size of the one playing.
package com.brightcove.player.display;

import androidx.annotation.Nullable;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExoPlayerVideoDisplayComponent extends AbstractComponent {
    private static final int VIDEO_RENDERER = 0;

    /** Applies an override that the caller works out from the current tracks. */
    public final class TrackSelectorHelper {
        public void applySelectionOverride(int trackType, SelectionOverrideCreator creator) {
            MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
            if (info == null) {
                return;
            }
            for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
                if (info.getRendererType(renderer) == trackType) {
                    trackSelector.setSelectionOverride(renderer, info.getTrackGroups(renderer),
                            creator.create(info, renderer));
                    if (trackType == C.TRACK_TYPE_VIDEO) {
                        reportVideoSize();
                    }
                }
            }
        }
    }

    public interface SelectionOverrideCreator {
        SelectionOverride create(MappedTrackInfo mappedTrackInfo, int rendererIndex);
    }

    private final DefaultTrackSelector trackSelector = new DefaultTrackSelector();
    private final TrackSelectorHelper trackSelectorHelper = new TrackSelectorHelper();

    public ExoPlayerVideoDisplayComponent(EventEmitter eventEmitter) {
        super(eventEmitter, ExoPlayerVideoDisplayComponent.class);
        addListener(EventType.DID_SET_VIDEO, event -> setTracks((Video) event.getProperties().get("video")));
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    public TrackSelectorHelper getTrackSelectorHelper() {
        return trackSelectorHelper;
    }

    private void setTracks(@Nullable Video video) {
        List<Format> formats = new ArrayList<>();
        if (video != null) {
            for (Map<String, Object> rendition : video.getRenditions()) {
                int height = intOf(rendition, "height");
                // Renditions carry only their height; the pictures are 16:9.
                formats.add(new Format(intOf(rendition, "bitrate"), height * 16 / 9, height));
            }
        }
        TrackGroupArray groups = formats.isEmpty()
                ? new TrackGroupArray()
                : new TrackGroupArray(new TrackGroup(formats.toArray(new Format[0])));
        trackSelector.setCurrentMappedTrackInfo(
                new MappedTrackInfo(new int[] {C.TRACK_TYPE_VIDEO}, new TrackGroupArray[] {groups}));
        reportVideoSize();
    }

    // The chosen track, or without an override the highest bitrate, where adaptive playback settles on a good line.
    private void reportVideoSize() {
        MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null || info.getTrackGroups(VIDEO_RENDERER).length == 0) {
            return;
        }
        TrackGroupArray groups = info.getTrackGroups(VIDEO_RENDERER);
        SelectionOverride override = trackSelector.getSelectionOverride(VIDEO_RENDERER, groups);
        Format playing = null;
        if (override != null && override.groupIndex < groups.length && override.length > 0
                && override.tracks[0] < groups.get(override.groupIndex).length) {
            playing = groups.get(override.groupIndex).getFormat(override.tracks[0]);
        } else {
            TrackGroup group = groups.get(0);
            for (int i = 0; i < group.length; i++) {
                if (playing == null || group.getFormat(i).bitrate > playing.bitrate) {
                    playing = group.getFormat(i);
                }
            }
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("width", playing.width);
        properties.put("height", playing.height);
        eventEmitter.emit(EventType.VIDEO_SIZE_KNOWN, properties);
    }

    private static int intOf(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
