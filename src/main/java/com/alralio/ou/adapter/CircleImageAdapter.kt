/*
 * Shows CircleImageData items as image-and-name cards in a RecyclerView, using one of two card
 * layouts for the whole adapter as chosen by the isCompany flag. onCreateViewHolder inflates the
 * holder for that layout. onBindViewHolder attaches the row's click handler and has the holder
 * push the item's URL and name into its binding. The item diff compares rows first by id and then
 * by equality, so a submitted list updates only the rows that changed.
 */
package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.data.model.CircleImageData
import com.alralio.ou.databinding.CircleImageCardLayoutBinding
import com.alralio.ou.databinding.ProductionCompanyCardLayoutBinding

/**
 * isCompany is fixed at construction and no view type is declared, so every row uses the same
 * holder class; with a null listener, taps on a row do nothing.
 */
class CircleImageAdapter(private val isCompany : Boolean = false ,private val listener: ((View, CircleImageData) -> Unit)?) :
    ListAdapter<CircleImageData, RecyclerView.ViewHolder>(circleImageItemDiff) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The listener is reset on every bind, so a recycled holder reports the item it shows now,
        // not the one it first displayed.
        holder.itemView.setOnClickListener {
            listener?.invoke(holder.itemView, item)
        }
        // The when has no else branch because onCreateViewHolder only ever returns these two
        // holder types.
        when (holder) {
            is CircleCompanyImageItemViewHolder ->holder.bind(item)
            is CircleImageItemViewHolder ->holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isCompany)
            CircleCompanyImageItemViewHolder.inflate(parent)
        else
            CircleImageItemViewHolder.inflate(parent)
    }

    class CircleImageItemViewHolder(private val binding: CircleImageCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CircleImageData) {
            // A blank URL clears imageSrc, so a recycled holder doesn't keep the previous row's
            // image.
            binding.imageSrc = data.url.ifBlank { null }
            binding.name = data.name
            // Applies the bindings immediately so the row has its content before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }

        companion object {
            fun inflate(parent: ViewGroup): CircleImageItemViewHolder {
                val binding =
                    CircleImageCardLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CircleImageItemViewHolder(binding)
            }
        }
    }

    class CircleCompanyImageItemViewHolder(private val binding: ProductionCompanyCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CircleImageData) {
            // Same as the other holder: a blank URL clears the image from an earlier row.
            binding.imageSrc = data.url.ifBlank { null }
            binding.name = data.name
            binding.executePendingBindings()
        }

        companion object {
            fun inflate(parent: ViewGroup): CircleCompanyImageItemViewHolder {
                val binding =
                    ProductionCompanyCardLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CircleCompanyImageItemViewHolder(binding)
            }
        }
    }
}

val circleImageItemDiff = object : DiffUtil.ItemCallback<CircleImageData>() {
    override fun areItemsTheSame(oldItem: CircleImageData, newItem: CircleImageData): Boolean {
        // Matching on id lets an item whose name or URL changed be rebound in place instead of
        // being removed and reinserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CircleImageData, newItem: CircleImageData): Boolean {
        // == calls equals on CircleImageData; a false result makes DiffUtil rebind that row.
        return oldItem == newItem
    }
}
