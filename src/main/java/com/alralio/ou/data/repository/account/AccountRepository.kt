/*
 * Contract for logging out, which reports the outcome through a message stream and a state stream.
 */
package com.alralio.ou.data.repository.account

import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE
import com.alralio.ou.uty.single_livedata.SingleLiveData

interface AccountRepository {

    val logoutMessage: SingleLiveData<Message>
    val logoutState: SingleLiveData<STATE>

    suspend fun postLogout()
}
