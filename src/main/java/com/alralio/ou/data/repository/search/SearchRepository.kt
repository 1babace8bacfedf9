/*
 * Contract for a keyword search: callers start loadSearch, then observe items, message and state
 * for the results and the outcome.
 */
package com.alralio.ou.data.repository.search

import androidx.lifecycle.LiveData
import com.alralio.ou.data.model.MovieData
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface SearchRepository {
    suspend fun loadSearch(keyword:String)
    val items: LiveData<List<MovieData>>
    val message: LiveData<Message>
    val state: LiveData<STATE>

}
