// Stand-in for the video platform SDK's AdAsset (com.brightcove.player.ads): one ad as ExoAdPlayer reads it.
package com.brightcove.player.ads;

import com.brightcove.player.model.DeliveryType;

public interface AdAsset {
    enum AdType {
        PREROLL,
        MIDROLL,
        POSTROLL
    }

    String getAdId();

    String getAdTitle();

    AdType getAdType();

    DeliveryType getDeliveryType();

    String getUrl();

    boolean isFirstAdInAdBreak();

    boolean isLastAdInAdBreak();
}
