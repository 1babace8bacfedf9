// Stand-in for ExoPlayer's PlayerView (com.google.android.exoplayer2.ui): an empty frame (nothing is drawn);
// with the controller on, a tap toggles play/pause through the control dispatcher.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    @Nullable
    private Player player;
    private boolean useController = true;
    private DefaultControlDispatcher controlDispatcher = new DefaultControlDispatcher();

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A tap here flips play/pause; ExoPlayer's PlayerView instead shows or hides its playback
        // controls on a tap.
        setOnClickListener(view -> {
            if (useController && player != null) {
                controlDispatcher.dispatchSetPlayWhenReady(player, !player.getPlayWhenReady());
            }
        });
    }

    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setControlDispatcher(@Nullable DefaultControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }
}
