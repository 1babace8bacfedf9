/*
 * Gson model carrying only the nullable JSON "id", which is null by default.
 */
package com.alralio.ou.data.model

import com.google.gson.annotations.SerializedName

data class WatchItLaterData(
        @SerializedName("id")
        val id: Int? = null
)
