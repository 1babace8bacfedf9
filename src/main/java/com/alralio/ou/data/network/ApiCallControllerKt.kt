@file:JvmName("ApiCallControllerKt")

package com.alralio.ou.data.network

import com.alralio.ou.uty.ErrorMessageResponse
import com.alralio.ou.uty.getErrorMessageResponse

fun <T> NetworkState<T>.checkState(
    success : (T) -> Unit,
    error : (STATE, ErrorMessageResponse) -> Unit
) {
    // Every state ends in exactly one of the two callbacks; a null error falls back to a fixed
    // message.
    when (this) {
       is NetworkState.Success -> success(result)

        is NetworkState.HttpError -> error(errorState,errorBody.getErrorMessageResponse())

        is NetworkState.Error -> error(errorState,this.error ?: ErrorMessageResponse(message = "Something wrong!"))
    }
}
