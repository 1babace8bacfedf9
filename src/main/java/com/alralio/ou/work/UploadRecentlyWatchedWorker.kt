/*
 * Runs as a WorkManager coroutine job that takes a JSON string from its input data, parses it into
 * a RecentlyWatchedRequest with Gson and posts it through ApiServices. doWork delegates to
 * uploadWatched, which runs on the Default dispatcher; a missing input or any exception while
 * parsing or posting ends the work with failure rather than retry.
 */
package com.alralio.ou.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.alralio.ou.data.model.request.RecentlyWatchedRequest
import com.alralio.ou.data.network.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadRecentlyWatchedWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Input-data key under which the enqueuing code must store the request JSON.
         */
        const val RECENTLY_WATCHED_REQUEST = "RECENTLY_WATCHED_REQUEST"
    }

    override suspend fun doWork(): Result {
        return uploadWatched()
    }

    suspend fun uploadWatched() = withContext(Dispatchers.Default) {
        try {
            // A missing key yields null, so the work fails before any parsing or network call.
            val requestData = inputData.getString(RECENTLY_WATCHED_REQUEST)
                ?: return@withContext Result.failure()
            var request: RecentlyWatchedRequest = Gson().fromJson(
                requestData,
                RecentlyWatchedRequest::class.java
            )

            val apiServices = ApiServices(applicationContext)
            apiServices.postRecentlyWatched(request)

            // Success only means postRecentlyWatched returned without throwing.
            Result.success()

        } catch (e: Exception) {
            Result.failure()
        }
    }

}
