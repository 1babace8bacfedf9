/*
 * Contract for loading FAQs and exposing the result, a status or error message, and the load
 * state.
 */
package com.alralio.ou.data.repository.faq

import androidx.lifecycle.LiveData
import com.alralio.ou.data.model.response.FaqResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface FaqRepository {

    val faqs: LiveData<FaqResponse>
    val message: LiveData<Message>
    val state: LiveData<STATE>

    suspend fun loadFaq()
}
