package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.CircleImageData

/**
 * Identity uses id; content uses data-class equality, so any changed field rebinds the row.
 */
val circleImageItemDiff = object : DiffUtil.ItemCallback<CircleImageData>() {
    override fun areItemsTheSame(oldItem: CircleImageData, newItem: CircleImageData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CircleImageData, newItem: CircleImageData): Boolean {
        return oldItem == newItem
    }
}
