// Stand-in for the video platform SDK's OfflineCallback (com.brightcove.player.edge): the answer to an
// OfflineCatalog request, given on the main thread.
package com.brightcove.player.edge;

public interface OfflineCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
