// Stand-in for the video platform SDK's VideoListener (com.brightcove.player.edge): the answer to findVideoByID.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public abstract void onError(List<CatalogError> errors);
}
