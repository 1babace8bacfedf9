/*
 * Builds a fresh NotificationDataSource each time Paging asks for one and publishes it through
 * notificationLiveData, so observers can reach the state and message streams of the current
 * source.
 */
package com.alralio.ou.data.data_source.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.alralio.ou.data.model.response.NotificationResponse
import com.alralio.ou.data.network.ApiServices

class NotificationDataSourceFactory(
    private val apiServices: ApiServices
) : DataSource.Factory<Int, NotificationResponse.Notification>() {

    /**
     * Cancels only the most recently created source, and throws if create has not run yet because
     * the lateinit field is still unset.
     */
    fun clearJob() {
        notificationDataSource.clearJob()
    }

    private val _notificationLiveData = MutableLiveData<NotificationDataSource>()
    val notificationLiveData: LiveData<NotificationDataSource> = _notificationLiveData

    private lateinit var notificationDataSource: NotificationDataSource

    override fun create(): DataSource<Int, NotificationResponse.Notification> {
        notificationDataSource = NotificationDataSource(apiServices)
        _notificationLiveData.postValue(notificationDataSource)
        return notificationDataSource
    }

}
