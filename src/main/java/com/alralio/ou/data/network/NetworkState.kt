/*
 * Outcome of a network call. Because T is declared out, the failure cases, typed
 * NetworkState<Nothing>, can stand in for any result type.
 */
package com.alralio.ou.data.network

import com.alralio.ou.uty.ErrorMessageResponse
import okhttp3.ResponseBody

sealed class NetworkState<out T> {
    class Success<T : Any>(val result: T): NetworkState<T>()
    class HttpError(val errorState:STATE,val errorBody: ResponseBody?): NetworkState<Nothing>()
    class Error(val errorState:STATE,val error: ErrorMessageResponse?): NetworkState<Nothing>()
}
