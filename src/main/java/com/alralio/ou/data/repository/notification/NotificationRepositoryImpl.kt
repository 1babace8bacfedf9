/*
 * Builds a paged notification list from a data source factory, fetching pages on a five-thread
 * pool. Status and message streams track whichever data source the factory currently holds, so
 * they survive that source being replaced after refreshData. clear stops the factory's job and
 * shuts the pool down.
 */
package com.alralio.ou.data.repository.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.alralio.ou.data.data_source.notification.NotificationDataSourceFactory
import com.alralio.ou.data.model.response.NotificationResponse
import com.alralio.ou.data.network.ApiServices
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

import java.util.concurrent.Executors

class NotificationRepositoryImpl(val apiServices: ApiServices):
    NotificationRepository {

    private val notificationDataSourceFactory = NotificationDataSourceFactory(apiServices)
    // The fetch pool lives with this repository and is shut down in clear.
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    /**
     * Each read of this getter builds a new switchMap, so observers should keep the returned
     * LiveData rather than reading the property again.
     */
    override val state: LiveData<STATE>
        get() = Transformations.switchMap(notificationDataSourceFactory.notificationLiveData){
            it.state
        }

    override val message: LiveData<Message>
        get() = Transformations.switchMap(notificationDataSourceFactory.notificationLiveData){
            it.message
        }

    override val loadMoreState: LiveData<STATE>
        get() = Transformations.switchMap(notificationDataSourceFactory.notificationLiveData){
            it.loadMoreState
        }

    override val loadMoreMessage: LiveData<Message>
        get() = Transformations.switchMap(notificationDataSourceFactory.notificationLiveData){
            it.loadMoreMessage
        }

    private val pagedListConfig : PagedList.Config

    init {
        pagedListConfig =
            PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(5)
                .setPageSize(3)
                .build()
    }

    override var notifications: LiveData<PagedList<NotificationResponse.Notification>>? =
        LivePagedListBuilder(notificationDataSourceFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build()

    override fun refreshData() {
        // Invalidating the current source makes the paged list request a new one from the factory
        // and load again; if no source exists yet, this does nothing.
        notificationDataSourceFactory.notificationLiveData.value?.invalidate()
    }

    override fun clear() {
        notificationDataSourceFactory.clearJob()
        fetchExecutor.shutdown()
    }

}
