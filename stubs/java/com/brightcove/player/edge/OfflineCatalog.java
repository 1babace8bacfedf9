// Stand-in for the video platform SDK's OfflineCatalog (com.brightcove.player.edge): downloads write a file per
// video into the app's downloads folder on a background thread, report to the DownloadEventListeners on the main
// thread, and their statuses are kept in a JSON file in the app's files dir so they survive a restart.
package com.brightcove.player.edge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.DownloadFileCreator;
import com.brightcove.player.offline.MediaDownloadable.DownloadEventListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import static com.brightcove.player.network.DownloadStatus.STATUS_COMPLETE;
import static com.brightcove.player.network.DownloadStatus.STATUS_DOWNLOADING;
import static com.brightcove.player.network.DownloadStatus.STATUS_FAILED;
import static com.brightcove.player.network.DownloadStatus.STATUS_NOT_QUEUED;
import static com.brightcove.player.network.DownloadStatus.STATUS_PAUSED;
import static com.brightcove.player.network.DownloadStatus.STATUS_PENDING;
import static com.brightcove.player.network.DownloadStatus.STATUS_QUEUEING;

public class OfflineCatalog {
    private static final String TAG = "OfflineCatalog";
    private static final String STORE_FILE = "brightcove_offline.json";
    // Nothing is fetched from the video's source: each download writes this many bytes in its place, a chunk at a
    // time, so progress, pause and resume behave as with a real transfer.
    private static final int CHUNKS = 8;
    private static final int CHUNK_BYTES = 64 * 1024;
    private static final long TOTAL_BYTES = (long) CHUNKS * CHUNK_BYTES;
    private static final long CHUNK_DELAY_MS = 150;
    private static final long WIFI_POLL_MS = 1000;

    private static final class Entry {
        final Video video;
        int code;
        long bytes;
        // Bumped whenever the download is started again, paused or deleted, so an older worker stops.
        int run;

        Entry(Video video, int code, long bytes) {
            this.video = video;
            this.code = code;
            this.bytes = bytes;
        }

        DownloadStatus status() {
            return new DownloadStatus(code, bytes * 100.0 / TOTAL_BYTES);
        }
    }

    private final Context context;
    private final DownloadFileCreator fileCreator;
    private final File storeFile;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private volatile boolean mobileDownloadAllowed = true;
    private volatile int videoBitrate;

    private OfflineCatalog(Builder builder) {
        context = builder.context;
        fileCreator = builder.fileCreator;
        storeFile = new File(context.getFilesDir(), STORE_FILE);
        load();
        // Downloads that were running when the app ended go on from where they stopped.
        synchronized (this) {
            for (Entry entry : entries.values()) {
                if (isRunning(entry.code)) {
                    entry.code = STATUS_PENDING;
                    startWorker(entry, ++entry.run, false);
                }
            }
        }
    }

    public void addDownloadEventListener(DownloadEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadEventListener(DownloadEventListener listener) {
        listeners.remove(listener);
    }

    public boolean getMobileDownloadAllowed() {
        return mobileDownloadAllowed;
    }

    public void setMobileDownloadAllowed(boolean allowed) {
        mobileDownloadAllowed = allowed;
    }

    /** The highest bitrate (bits per second) a download may pick; 0 means the best rendition. */
    public int getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    /** Offline lookup: only a finished download is found. */
    public void findVideoByID(String videoId, VideoListener listener) {
        Video video;
        synchronized (this) {
            Entry entry = entries.get(videoId);
            video = entry != null && entry.code == STATUS_COMPLETE ? entry.video : null;
        }
        mainHandler.post(() -> {
            if (video != null) {
                listener.onVideo(video);
            } else {
                listener.onError(Collections.singletonList(new CatalogError("Video not downloaded: " + videoId)));
            }
        });
    }

    public void downloadVideo(Video video, OfflineCallback<DownloadStatus> callback) {
        String id = video.getId();
        if (id == null || !video.isOfflinePlaybackAllowed()) {
            fail(callback, new IllegalArgumentException("Video " + id + " may not be downloaded"));
            return;
        }
        Entry entry;
        int run;
        DownloadStatus status;
        synchronized (this) {
            Entry old = entries.get(id);
            // A failed download may be started again; any other is already there or on its way.
            if (old != null && old.code != STATUS_FAILED) {
                fail(callback, new IllegalStateException("Video " + id + " is already downloaded or downloading"));
                return;
            }
            entry = new Entry(video, STATUS_PENDING, 0);
            entries.put(id, entry);
            run = entry.run;
            save();
            status = entry.status();
        }
        tell(listener -> listener.onDownloadRequested(video));
        succeed(callback, status);
        startWorker(entry, run, true);
    }

    public void pauseVideoDownload(Video video) {
        pauseVideoDownload(video, null);
    }

    /** The callback gets the new status code. */
    public void pauseVideoDownload(Video video, OfflineCallback<Integer> callback) {
        Entry entry;
        DownloadStatus status;
        synchronized (this) {
            entry = entries.get(video.getId());
            if (entry == null || !isRunning(entry.code)) {
                fail(callback, new IllegalStateException("No download in progress for " + video.getId()));
                return;
            }
            entry.code = STATUS_PAUSED;
            entry.run++;
            save();
            status = entry.status();
        }
        tell(listener -> listener.onDownloadPaused(entry.video, status));
        succeed(callback, STATUS_PAUSED);
    }

    public void resumeVideoDownload(Video video) {
        resumeVideoDownload(video, null);
    }

    /** The callback gets the new status code. */
    public void resumeVideoDownload(Video video, OfflineCallback<Integer> callback) {
        Entry entry;
        int run;
        synchronized (this) {
            entry = entries.get(video.getId());
            if (entry == null || entry.code != STATUS_PAUSED) {
                fail(callback, new IllegalStateException("No paused download for " + video.getId()));
                return;
            }
            entry.code = STATUS_PENDING;
            run = ++entry.run;
            save();
        }
        succeed(callback, STATUS_PENDING);
        startWorker(entry, run, false);
    }

    public void deleteVideo(Video video) {
        deleteVideo(video, null);
    }

    /** Removes the file and the status; the callback gets whether there was a download to delete. */
    public void deleteVideo(Video video, OfflineCallback<Boolean> callback) {
        Entry entry;
        synchronized (this) {
            entry = entries.remove(video.getId());
            if (entry != null) {
                entry.run++;
                save();
                fileFor(video.getId()).delete();
            }
        }
        if (entry == null) {
            succeed(callback, false);
            return;
        }
        // Deleting an unfinished download cancels it first.
        boolean unfinished = entry.code != STATUS_COMPLETE;
        tell(listener -> {
            if (unfinished) {
                listener.onDownloadCanceled(entry.video);
            }
            listener.onDownloadDeleted(entry.video);
        });
        succeed(callback, true);
    }

    public synchronized DownloadStatus getVideoDownloadStatus(Video video) {
        return statusOf(video.getId());
    }

    public void getVideoDownloadStatus(Video video, OfflineCallback<DownloadStatus> callback) {
        getVideoDownloadStatus(video.getId(), callback);
    }

    public void getVideoDownloadStatus(String videoId, OfflineCallback<DownloadStatus> callback) {
        DownloadStatus status;
        synchronized (this) {
            status = statusOf(videoId);
        }
        succeed(callback, status);
    }

    public synchronized List<Video> findAllVideoDownload(int statusCode) {
        List<Video> videos = new ArrayList<>();
        for (Entry entry : entries.values()) {
            if (entry.code == statusCode) {
                videos.add(entry.video);
            }
        }
        return videos;
    }

    /** Bytes the video takes at the rendition the current videoBitrate picks. */
    public long estimateSize(Video video) {
        Map<String, Object> rendition = pickRendition(video);
        int top = 0;
        for (Map<String, Object> each : video.getRenditions()) {
            top = Math.max(top, intOf(each, "bitrate"));
        }
        if (rendition == null || top <= 0) {
            return video.getEstimatedSize();
        }
        return video.getEstimatedSize() * intOf(rendition, "bitrate") / top;
    }

    // The best rendition within videoBitrate, or the lowest when none fits.
    private Map<String, Object> pickRendition(Video video) {
        Map<String, Object> best = null;
        Map<String, Object> lowest = null;
        for (Map<String, Object> rendition : video.getRenditions()) {
            int bitrate = intOf(rendition, "bitrate");
            if (lowest == null || bitrate < intOf(lowest, "bitrate")) {
                lowest = rendition;
            }
            if ((videoBitrate <= 0 || bitrate <= videoBitrate) && (best == null || bitrate > intOf(best, "bitrate"))) {
                best = rendition;
            }
        }
        return best != null ? best : lowest;
    }

    private static int intOf(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private DownloadStatus statusOf(String videoId) {
        Entry entry = entries.get(videoId);
        return entry == null ? new DownloadStatus(STATUS_NOT_QUEUED, 0) : entry.status();
    }

    private static boolean isRunning(int code) {
        return code == STATUS_PENDING || code == STATUS_QUEUEING || code == STATUS_DOWNLOADING;
    }

    private boolean isCurrent(Entry entry, int run) {
        return entries.get(entry.video.getId()) == entry && entry.run == run;
    }

    private void startWorker(Entry entry, int run, boolean fresh) {
        Thread worker = new Thread(() -> download(entry, run, fresh), "offline-download-" + entry.video.getId());
        worker.setDaemon(true);
        worker.start();
    }

    private void download(Entry entry, int run, boolean fresh) {
        Video video = entry.video;
        RandomAccessFile file = null;
        try {
            // Without leave to use mobile data the download stays queued until the device is on Wi-Fi.
            while (!mobileDownloadAllowed && !onWifi()) {
                synchronized (this) {
                    if (!isCurrent(entry, run)) {
                        return;
                    }
                    if (entry.code != STATUS_QUEUEING) {
                        entry.code = STATUS_QUEUEING;
                        save();
                    }
                }
                Thread.sleep(WIFI_POLL_MS);
            }
            synchronized (this) {
                if (!isCurrent(entry, run)) {
                    return;
                }
                entry.code = STATUS_DOWNLOADING;
                save();
                file = new RandomAccessFile(fileFor(video.getId()), "rw");
                // Resumes where the counted bytes end, dropping anything written after that.
                file.setLength(entry.bytes);
                file.seek(entry.bytes);
            }
            if (fresh) {
                long size = estimateSize(video);
                HashMap<String, Serializable> mediaProperties = new HashMap<>();
                Map<String, Object> rendition = pickRendition(video);
                if (rendition != null) {
                    mediaProperties.put("bitrate", intOf(rendition, "bitrate"));
                    mediaProperties.put("height", intOf(rendition, "height"));
                }
                tell(listener -> listener.onDownloadStarted(video, size, mediaProperties));
            }
            byte[] chunk = new byte[CHUNK_BYTES];
            while (true) {
                Thread.sleep(CHUNK_DELAY_MS);
                DownloadStatus status;
                boolean done;
                synchronized (this) {
                    if (!isCurrent(entry, run)) {
                        return;
                    }
                    file.write(chunk);
                    entry.bytes += CHUNK_BYTES;
                    done = entry.bytes >= TOTAL_BYTES;
                    if (done) {
                        entry.code = STATUS_COMPLETE;
                    }
                    save();
                    status = entry.status();
                }
                if (done) {
                    tell(listener -> listener.onDownloadCompleted(video, status));
                    return;
                }
                tell(listener -> listener.onDownloadProgress(video, status));
            }
        } catch (IOException e) {
            Log.w(TAG, "Download of " + video.getId() + " failed", e);
            DownloadStatus status;
            synchronized (this) {
                if (!isCurrent(entry, run)) {
                    return;
                }
                entry.code = STATUS_FAILED;
                save();
                status = entry.status();
            }
            tell(listener -> listener.onDownloadFailed(video, status));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                    // Nothing more to write.
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private File fileFor(String videoId) {
        File folder = fileCreator != null
                ? fileCreator.getDownloadsFolder(context)
                : new File(context.getFilesDir(), "brightcove_downloads");
        folder.mkdirs();
        return new File(folder, videoId + ".video");
    }

    private void tell(Consumer<DownloadEventListener> call) {
        mainHandler.post(() -> {
            for (DownloadEventListener listener : listeners) {
                call.accept(listener);
            }
        });
    }

    private <T> void succeed(OfflineCallback<T> callback, T result) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(result));
        }
    }

    private void fail(OfflineCallback<?> callback, Throwable error) {
        if (callback != null) {
            mainHandler.post(() -> callback.onFailure(error));
        }
    }

    private void load() {
        if (!storeFile.exists()) {
            return;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(storeFile.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Video video = VideoJson.toVideo(item.getJSONObject("video"));
                entries.put(video.getId(), new Entry(video, item.getInt("code"), item.getLong("bytes")));
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "Could not read " + storeFile, e);
        }
    }

    // Called holding the lock; written to a temporary file first so a crash never leaves half a store.
    private void save() {
        try {
            JSONArray array = new JSONArray();
            for (Entry entry : entries.values()) {
                array.put(new JSONObject()
                        .put("video", VideoJson.toJson(entry.video))
                        .put("code", entry.code)
                        .put("bytes", entry.bytes));
            }
            File temp = new File(storeFile.getPath() + ".tmp");
            Files.write(temp.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
            if (!temp.renameTo(storeFile)) {
                throw new IOException("Could not replace " + storeFile);
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "Could not write " + storeFile, e);
        }
    }

    public static class Builder {
        private final Context context;
        private DownloadFileCreator fileCreator;

        public Builder(Context context, EventEmitter eventEmitter, String accountId) {
            this.context = context;
        }

        public Builder setDownloadFileCreator(DownloadFileCreator fileCreator) {
            this.fileCreator = fileCreator;
            return this;
        }

        // The policy key only addresses the platform's service, which this stand-in does not call.
        public Builder setPolicy(String policyKey) {
            return this;
        }

        public OfflineCatalog build() {
            return new OfflineCatalog(this);
        }
    }
}
