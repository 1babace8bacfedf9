package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.response.FaqResponse

/**
 * FAQs carry no id, so the question is their identity; a changed answer rebinds the row.
 */
val faqItemDiff = object : DiffUtil.ItemCallback<FaqResponse.Faq>() {
    override fun areItemsTheSame(oldItem: FaqResponse.Faq, newItem: FaqResponse.Faq): Boolean {
        return oldItem.question == newItem.question
    }

    override fun areContentsTheSame(oldItem: FaqResponse.Faq, newItem: FaqResponse.Faq): Boolean {
        return oldItem == newItem
    }
}
