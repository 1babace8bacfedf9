// Stand-in for the video platform SDK's RenderView (com.brightcove.player.view): the surface video would be drawn
// on; here a black view that takes the size it is given, within its parent.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class RenderView extends View {
    private int videoWidth;
    private int videoHeight;

    public RenderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(resolveSize(videoWidth, widthMeasureSpec),
                    resolveSize(videoHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
