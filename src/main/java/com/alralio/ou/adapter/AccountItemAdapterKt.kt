package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.AccountItem

/**
 * Identity uses id; content uses data-class equality, so a changed icon or name rebinds the row.
 */
val accountItemDiff = object : DiffUtil.ItemCallback<AccountItem>() {
    override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        return oldItem == newItem
    }
}
