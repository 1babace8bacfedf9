// Stand-in for the video platform SDK's DeliveryType (com.brightcove.player.model): how a video's source is delivered.
package com.brightcove.player.model;

public enum DeliveryType {
    MP4,
    HLS,
    DASH
}
