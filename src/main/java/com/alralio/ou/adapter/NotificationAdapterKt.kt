package com.alralio.ou.adapter

import androidx.recyclerview.widget.DiffUtil

import com.alralio.ou.data.model.response.NotificationResponse

/**
 * Notifications carry no id, so identity is when and what was sent. The server's current time
 * changes on every fetch, so it only counts toward content: the row rebinds to a fresh age.
 */
val notificationItemDiff = object : DiffUtil.ItemCallback<NotificationResponse.Notification>() {
    override fun areItemsTheSame(
        oldItem: NotificationResponse.Notification,
        newItem: NotificationResponse.Notification
    ): Boolean {
        return oldItem.createdAt == newItem.createdAt &&
                oldItem.title == newItem.title &&
                oldItem.body == newItem.body
    }

    override fun areContentsTheSame(
        oldItem: NotificationResponse.Notification,
        newItem: NotificationResponse.Notification
    ): Boolean {
        return oldItem == newItem
    }
}
