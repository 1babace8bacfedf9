/*
 * Exposes paged notifications with load status, messages, a refresh trigger and a cleanup hook;
 * status and messages are reported separately for the first load and for loading more.
 */
package com.alralio.ou.data.repository.notification

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.alralio.ou.data.model.response.NotificationResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface NotificationRepository {

    val state : LiveData<STATE>

    val message : LiveData<Message>

    val notifications : LiveData<PagedList<NotificationResponse.Notification>>?

    val loadMoreState : LiveData<STATE>

    val loadMoreMessage : LiveData<Message>

    fun refreshData()

    fun clear()

}
