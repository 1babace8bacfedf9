package com.alralio.ou.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * faqs is a var because the repository swaps in the list without blank answers before posting.
 */
data class FaqResponse(
    @SerializedName("data")
    var faqs: List<Faq>? = emptyList()
) {
    /**
     * The answer may carry HTML; the layout strips it.
     */
    data class Faq(
        @SerializedName("question")
        val question: String? = null,
        @SerializedName("answer")
        val answer: String? = null
    )
}
