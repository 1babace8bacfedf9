/*
 * Success callback for the initial seasons load that sets _seasonState to EMPTY or SUCCESS,
 * depending on whether any seasons came back.
 */
package com.alralio.ou.data.repository.movie_detail

import com.alralio.ou.data.model.response.SeasonResponse
import com.alralio.ou.data.network.STATE

internal class LoadInitialSeasonsHandler(private val parent: LoadInitialParent) : Function1<SeasonResponse, Unit> {

    override fun invoke(it: SeasonResponse) {
        // A null seasons list counts as empty, so it also ends in EMPTY.
        val list = it.seasons ?: emptyList()
        if(list.isEmpty())
            parent.repository._seasonState.postValue(STATE.EMPTY)
        else {
            // The list is posted before SUCCESS; on an empty result, _seasons is left as it was.
            parent.repository._seasons.postValue(list)
            parent.repository._seasonState.postValue(STATE.SUCCESS)
        }
    }

}
