// Stand-in for ExoPlayer's TransferListener (com.google.android.exoplayer2.upstream): what an HTTP data source
// factory reports transfers to (nothing is transferred here).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
