/*
 * Runs a suspending network call and folds its outcome into a NetworkState, which checkState then
 * routes to a caller's callbacks. load wraps a returned value in Success and turns each exception,
 * other than cancellation, into HttpError or Error. checkState passes a Success result to one
 * callback and both failure kinds, as a STATE plus an ErrorMessageResponse, to the other.
 */
package com.alralio.ou.data.network

import com.alralio.ou.uty.ErrorMessageResponse
import com.alralio.ou.uty.NoConnectivityException
import com.alralio.ou.uty.getErrorMessageResponse
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

object ApiCallController {
    suspend fun <T : Any> load(
        call: suspend () -> T
    ) : NetworkState<T> {
        return try {
            NetworkState.Success(call.invoke())
        } catch (throwable: Exception) {
            when (throwable) {
                // A cancelled call cancels the caller too, rather than coming back as an ERROR.
                is CancellationException -> throw throwable
                is HttpException -> {
                    // Retrofit suspend calls throw HttpException for non-2xx replies, so the raw
                    // error body is kept here and parsed only later, in checkState.
                    NetworkState.HttpError(STATE.ERROR, throwable.response()?.errorBody())
                }
                is NoConnectivityException -> {
                    NetworkState.Error(STATE.NO_CONNECTION, ErrorMessageResponse(error = throwable.message))
                }
                else -> {
                    NetworkState.Error(STATE.ERROR, ErrorMessageResponse(message = throwable.toString()))
                }
            }
        }
    }
}

fun <T> NetworkState<T>.checkState(
    success : (T) -> Unit,
    error : (STATE, ErrorMessageResponse) -> Unit
) {
    when (this) {
       is NetworkState.Success -> success(result)

        is NetworkState.HttpError -> error(errorState,errorBody.getErrorMessageResponse())

        is NetworkState.Error -> error(errorState,this.error ?: ErrorMessageResponse(message = "Something wrong!"))
    }
}
