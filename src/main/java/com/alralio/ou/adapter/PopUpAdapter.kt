/*
 * Shows a fixed list of pop-up entries as cards, each with an image and a message, and reports a
 * tapped entry to click. The list arrives once through the constructor and is never diffed, so the
 * adapter cannot change what it shows. onCreateViewHolder inflates a card through
 * PopUpItemViewHolder.inflate, and onBindViewHolder fills it and sets its tap handler.
 */
package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.data.model.response.PopUpResponse
import com.alralio.ou.databinding.PopPuCardDialogBinding
import com.alralio.ou.uty.GlideApp

class PopUpAdapter(
    private val items: List<PopUpResponse.PopUp>,
    private val click: (item: PopUpResponse.PopUp) -> Unit
) :
    RecyclerView.Adapter<PopUpAdapter.PopUpItemViewHolder>() {
    /**
     * The count comes straight from the constructor list, so an empty list shows no cards.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PopUpItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(
            item
        )
        // The listener is replaced on every bind, so a recycled card reports the entry it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener {
            click(item)
        }
    }

    class PopUpItemViewHolder(val binding: PopPuCardDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * attachToParent is false because RecyclerView adds the view itself, while the parent
             * still supplies the card's layout params.
             */
            fun inflate(parent: ViewGroup): PopUpItemViewHolder {
                val binding =
                    PopPuCardDialogBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return PopUpItemViewHolder(
                    binding
                )
            }
        }

        fun bind(data: PopUpResponse.PopUp) {
            // When image is null the view is cleared, so a recycled holder doesn't keep the
            // picture from its previous item.
            data.image?.let {
                GlideApp.with(binding.root.context)
                    .load(it)
                    .into(binding.popUpImage)
            } ?: GlideApp.with(binding.root.context).clear(binding.popUpImage)

            binding.popUpTitle.text = data.message
            // Applies the binding changes at once instead of on the next frame, so the card is
            // measured with its new content.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopUpItemViewHolder {
        return PopUpItemViewHolder.inflate(parent)
    }
}
