// Stand-in for the video platform SDK's MultiDataSource (com.brightcove.player.offline): only its Factory, which
// ExoAdPlayer hands to a media source; the stand-in player reads no media through it.
package com.brightcove.player.offline;

import android.content.Context;

import com.brightcove.player.network.PlayerBandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class MultiDataSource {
    private MultiDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        public Factory(Context context, HttpDataSource.Factory httpDataSourceFactory,
                PlayerBandwidthMeter bandwidthMeter) {
        }
    }
}
