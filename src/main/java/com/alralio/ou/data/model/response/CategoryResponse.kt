package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing "data" key gives an empty list; an explicit null gives null.
 */
data class CategoryResponse(
    @SerializedName("data")
    val categories: List<Category>? = emptyList()
) {
    /**
     * A category with a logo shows it as its tab; one without shows its name.
     */
    data class Category(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("logo")
        val logo: String? = null
    )
}
