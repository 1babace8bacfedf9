// Stand-in for the video platform SDK's DownloadFileCreator (com.brightcove.player.offline): where the app
// wants downloads written.
package com.brightcove.player.offline;

import android.content.Context;

import java.io.File;

public interface DownloadFileCreator {
    File getDownloadsFolder(Context context);
}
