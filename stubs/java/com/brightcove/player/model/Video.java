// Stand-in for the video platform SDK's Video (com.brightcove.player.model): a Parcelable bag of properties,
// filled from the stand-in catalogue's data file (brightcove/videos.json) or by createVideo for a bare stream URL.
package com.brightcove.player.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Video implements Parcelable {
    // Property keys; the data file uses the same names, so a catalogue entry maps onto a Video one to one.
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String POSTER_IMAGE = "posterImage";
    public static final String URL = "url";
    public static final String DELIVERY_TYPE = "deliveryType";
    public static final String DURATION = "duration";
    public static final String OFFLINE_PLAYBACK_ALLOWED = "offlinePlaybackAllowed";
    public static final String ESTIMATED_SIZE = "estimatedSize";
    /** A list of maps, each with "height" and "bitrate". */
    public static final String RENDITIONS = "renditions";

    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = new HashMap<>(properties);
    }

    /** A video with only a source, as for a live stream that is not in the catalogue (no id, no name). */
    public static Video createVideo(String url, DeliveryType deliveryType) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(URL, url);
        properties.put(DELIVERY_TYPE, deliveryType.name());
        return new Video(properties);
    }

    public Map<String, Object> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    public String getId() {
        return (String) properties.get(ID);
    }

    public String getName() {
        return (String) properties.get(NAME);
    }

    public URI getPosterImage() {
        String poster = (String) properties.get(POSTER_IMAGE);
        return poster == null ? null : URI.create(poster);
    }

    public String getUrl() {
        return (String) properties.get(URL);
    }

    public DeliveryType getDeliveryType() {
        String type = (String) properties.get(DELIVERY_TYPE);
        return type == null ? DeliveryType.MP4 : DeliveryType.valueOf(type);
    }

    /** Length in milliseconds; 0 when unknown (a live stream). */
    public long getDuration() {
        return number(DURATION);
    }

    public boolean isOfflinePlaybackAllowed() {
        return Boolean.TRUE.equals(properties.get(OFFLINE_PLAYBACK_ALLOWED));
    }

    /** Size in bytes of the download at the highest rendition. */
    public long getEstimatedSize() {
        return number(ESTIMATED_SIZE);
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getRenditions() {
        List<Map<String, Object>> renditions = (List<Map<String, Object>>) properties.get(RENDITIONS);
        return renditions == null ? Collections.<Map<String, Object>>emptyList() : renditions;
    }

    private long number(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    @Override
    public String toString() {
        return "Video" + properties;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(properties);
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        @SuppressWarnings("deprecation")
        public Video createFromParcel(Parcel in) {
            Map<String, Object> properties = new HashMap<>();
            in.readMap(properties, Video.class.getClassLoader());
            return new Video(properties);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
