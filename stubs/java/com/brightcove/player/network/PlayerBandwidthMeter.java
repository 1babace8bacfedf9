// Stand-in for the video platform SDK's PlayerBandwidthMeter (com.brightcove.player.network), as ExoAdPlayer
// builds it; no media is transferred here, so it never has a sample to report.
package com.brightcove.player.network;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.TransferListener;

public class PlayerBandwidthMeter implements TransferListener {
    public interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }

    public PlayerBandwidthMeter(Context context, Handler eventHandler, EventListener eventListener) {
    }
}
