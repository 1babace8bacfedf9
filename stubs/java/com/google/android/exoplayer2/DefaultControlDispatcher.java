// Stand-in for ExoPlayer's DefaultControlDispatcher (com.google.android.exoplayer2): how a PlayerView's controls
// reach the player.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher {
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }
}
