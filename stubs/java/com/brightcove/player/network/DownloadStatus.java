// Stand-in for the video platform SDK's DownloadStatus (com.brightcove.player.network): the state of one
// offline download, with the status codes the app reads.
package com.brightcove.player.network;

public class DownloadStatus {
    /** No download is known for the video. */
    public static final int STATUS_NOT_QUEUED = 0;
    /** Waiting for a Wi-Fi connection (mobile downloads not allowed). */
    public static final int STATUS_QUEUEING = -1;
    /** Paused by the user; resumeVideoDownload continues it. */
    public static final int STATUS_PAUSED = -4;
    /** Requested, not yet writing. */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_COMPLETE = 8;
    /** Waiting to retry or resume after an interruption. */
    public static final int STATUS_RETRY = 4;
    /** Writing the file failed; downloadVideo starts it again. */
    public static final int STATUS_FAILED = 16;

    private final int code;
    private final double progress;

    public DownloadStatus(int code, double progress) {
        this.code = code;
        this.progress = progress;
    }

    public int getCode() {
        return code;
    }

    /** Percent done, 0 to 100. */
    public double getProgress() {
        return progress;
    }

    @Override
    public String toString() {
        return "DownloadStatus(code=" + code + ", progress=" + progress + ")";
    }
}
