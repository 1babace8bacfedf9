/*
 * Gson model for an error body with optional error and message fields; keys absent from the JSON
 * leave them null.
 */
package com.alralio.ou.uty

import com.google.gson.annotations.SerializedName

data class ErrorMessageResponse(
	@SerializedName("error")
	val error: String? = null,

	@SerializedName("message")
	val message: String? = null
)
