/*
 * Shows FAQ entries as collapsible rows: ListAdapter diffs each submitted list with faqItemDiff,
 * and every bind resets a row to closed. A click on the question then toggles the answer and turns
 * the toggle icon between 0 and 180 degrees. Entries with a null or empty answer are hidden
 * instead of shown, so the list can hold entries that take up no space.
 */
package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.data.model.response.FaqResponse
import com.alralio.ou.databinding.FaqItemCardLayoutBinding

class FaqItemAdapter : ListAdapter<FaqResponse.Faq, FaqItemAdapter.FaqItemViewHolder>(faqItemDiff) {

    override fun onBindViewHolder(holder: FaqItemViewHolder, position: Int) {
        val item = getItem(position) //get data from items
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqItemViewHolder {
        return FaqItemViewHolder.inflate(parent)
    }

    class FaqItemViewHolder(val binding: FaqItemCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup) =
                FaqItemViewHolder(
                    FaqItemCardLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ))
        }

        fun bind(data: FaqResponse.Faq) {
            if (data.answer.isNullOrEmpty()) {
                // Setting isVisible to false makes the row GONE, so it takes no space in the list.
                binding.root.isVisible = false
            } else {
                binding.faq = data
                binding.answer = data.answer
                // A recycled holder may come from an opened row: each FAQ starts closed.
                binding.faqToggleButton.rotation = 0f
                binding.faqAnswer.visibility = View.GONE
                // The listener is set again on each bind, so it always acts on the views of the
                // entry currently bound.
                binding.faqQuestion.setOnClickListener {
                    // The current visibility is read before it changes: a shown answer is hidden
                    // with rotation 0, and a hidden one is shown with rotation 180.
                    val rotation = if (binding.faqAnswer.isVisible) 0f else 180f
                    binding.faqToggleButton.rotation = rotation
                    binding.faqAnswer.visibility = if (binding.faqAnswer.isVisible) View.GONE else View.VISIBLE
                }
                // Makes the row VISIBLE again, because this holder may have been hidden by an
                // earlier empty-answer entry.
                binding.root.isInvisible = false
            }
            // Applies the faq and answer bindings now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

}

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
