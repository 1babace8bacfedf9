// Part of the video platform SDK stand-in: turns the JSON of a catalogue entry (or a stored download) into Video
// properties and back.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class VideoJson {
    private VideoJson() {
    }

    static Video toVideo(JSONObject json) throws JSONException {
        return new Video(toMap(json));
    }

    static JSONObject toJson(Video video) {
        return new JSONObject(video.getProperties());
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = toValue(json.get(key));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    // Nested objects and arrays become maps and lists so the properties stay Parcel-friendly.
    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
