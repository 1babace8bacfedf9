/*
 * Runs the supplied suspending call through ApiCallController.load and returns whatever load
 * returns.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.network.ApiCallController

class GetMovieDetailScope(private val call: suspend () -> Any) {
    suspend operator fun invoke() = ApiCallController.load {
        call()
    }
}
