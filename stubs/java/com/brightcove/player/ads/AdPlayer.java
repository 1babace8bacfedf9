// Stand-in for the video platform SDK's AdPlayer (com.brightcove.player.ads): the ad player contract ExoAdPlayer
// implements, with the listener it reports to.
package com.brightcove.player.ads;

public interface AdPlayer<T extends AdAsset> {
    interface Listener<T> {
        void onAdStarted(T adAsset);

        void onAdResumed(T adAsset);

        void onAdPaused(T adAsset);

        void onAdProgress(long playheadPosition, T adAsset);

        void onAdCompleted(T adAsset);

        void onAdSkipped(T adAsset);

        void onError(Throwable error);

        void onError(T adAsset, Throwable error);

        void onDurationChanged(long duration);
    }

    void loadAd(T adAsset);

    void playAd();

    void pauseAd();

    void seekTo(long positionMs);

    void skipAd();

    void release();

    void addListener(Listener<T> listener);

    void removeListener(Listener<T> listener);
}
