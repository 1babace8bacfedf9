/*
 * Declares a category-loading contract: a suspending load whose list, message and state arrive
 * through LiveData, with postSuccess letting callers mark success themselves.
 */
package com.alralio.ou.data.repository.home

import androidx.lifecycle.LiveData

import com.alralio.ou.data.model.response.CategoryResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface HomeRepository {
    suspend fun loadCategories()
    val categories: LiveData<List<CategoryResponse.Category>>
    val message: LiveData<Message>
    val state: LiveData<STATE>
    fun postSuccess()
}
