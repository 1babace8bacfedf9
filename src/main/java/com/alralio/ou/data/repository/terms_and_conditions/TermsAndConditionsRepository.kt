/*
 * Contract for fetching terms and conditions: callers start loadTermsAndConditions and observe the
 * response, an error message and the load state.
 */
package com.alralio.ou.data.repository.terms_and_conditions

import androidx.lifecycle.LiveData
import com.alralio.ou.data.model.response.TermsAndConditionsResponse
import com.alralio.ou.data.network.Message
import com.alralio.ou.data.network.STATE

interface TermsAndConditionsRepository {
    suspend fun loadTermsAndConditions()
    val termsAndConditions: LiveData<TermsAndConditionsResponse>
    val message: LiveData<Message>
    val state: LiveData<STATE>

}
