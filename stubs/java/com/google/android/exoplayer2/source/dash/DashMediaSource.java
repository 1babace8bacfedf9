// Stand-in for ExoPlayer's DashMediaSource (com.google.android.exoplayer2.source.dash): a DASH stream, by its URI.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    private DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        /**
         * The data source factory is ignored here, unlike ExoPlayer, whose factory loads the
         * manifest and media through it.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
