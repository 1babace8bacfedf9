/*
 * Logs the user out on the server, then deletes every video that BrightcoveVideoController finds
 * as downloaded in the offline catalog. postLogout drives the flow. It posts LOADING and calls
 * logout on the IO dispatcher. Only on a non-null response does it delete the local videos and
 * then post a SUCCESS message and state. logout itself reports failures through the same two
 * streams.
 */
package com.alralio.ou.data.repository.account

import com.brightcove.player.edge.OfflineCatalog
import com.alralio.ou.data.model.response.SuccessResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.uty.brightcove.BrightcoveVideoController
import com.alralio.ou.uty.single_livedata.SingleLiveData
import com.alralio.ou.uty.single_livedata.SingleMutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountRepositoryImpl(
    val apiServices: ApiServices,
    private val offlineCatalog: OfflineCatalog
) : AccountRepository {

    private val _logoutMessage = SingleMutableLiveData<Message>()
    private val _logoutState = SingleMutableLiveData<STATE>()

    override val logoutMessage: SingleLiveData<Message>
        get() = _logoutMessage
    override val logoutState: SingleLiveData<STATE>
        get() = _logoutState

    override suspend fun postLogout() {
        _logoutState.postValue(STATE.LOADING)
        // Stops on null. When the call threw, logout has already posted ERROR, and the downloaded
        // videos stay on the device.
        val response = logout() ?: return
        val videos = BrightcoveVideoController.findDownloadVideos(offlineCatalog)
        videos.forEach {
            offlineCatalog.deleteVideo(it)
        }
        _logoutMessage.postValue(Message(STATE.SUCCESS, response.message ?: ""))
        _logoutState.postValue(STATE.SUCCESS)
    }

    suspend fun logout(): SuccessResponse? = withContext(Dispatchers.IO) {
        try {
            apiServices.postLogout()
        } catch (e: Exception) {
            _logoutMessage.postValue(Message(STATE.ERROR, e.message ?: ""))
            _logoutState.postValue(STATE.ERROR)
            null
        }
    }
}
