package com.alralio.ou.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alralio.ou.data.model.AccountItem
import com.alralio.ou.databinding.AccountItemLayoutBinding

/**
 * Menu rows of the account screen; a tap hands the row's item to the listener, which picks the
 * screen by the item's id.
 */
class AccountItemAdapter(private val listener: (AccountItem) -> Unit) :
    ListAdapter<AccountItem, AccountItemAdapter.AccountItemViewHolder>(accountItemDiff) {

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Set on every bind so a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener { listener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder {
        // One view type, so every row is inflated from the same layout.
        return AccountItemViewHolder.inflate(parent)
    }

    class AccountItemViewHolder(private val binding: AccountItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Passing false leaves adding the row to RecyclerView; attaching here would give the
             * view a second parent.
             */
            fun inflate(parent: ViewGroup) =
                AccountItemViewHolder(
                    AccountItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
        }

        fun bind(data: AccountItem) {
            binding.accountItem = data
            // Applies icon and name now, so a recycled row never shows the previous item.
            binding.executePendingBindings()
        }
    }
}

/**
 * Identity uses id; content uses data-class equality, so a changed icon or name rebinds the row.
 */
val accountItemDiff = object : DiffUtil.ItemCallback<AccountItem>() {
    override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        // A row whose id stays but whose name changes is updated in place rather than removed and
        // inserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean {
        return oldItem == newItem
    }
}
