/*
 * Lists paged notifications and shows the age of each one as a short relative label. The pager
 * diffs items with notificationItemDiff. On each bind the holder sets the notification, a read
 * flag and the label from formatDate on its data binding, and it forwards card taps to the
 * listener. formatDate measures the gap from the creation time to the server's current time, or to
 * the device clock if that is missing. It then picks minutes, hours, yesterday or a calendar date.
 */
package com.alralio.ou.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.R
import com.alralio.ou.data.model.response.NotificationResponse
import com.alralio.ou.databinding.NotificationCardLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class NotificationAdapter(val listener: (View, NotificationResponse.Notification) -> Unit) : PagedListAdapter<NotificationResponse.Notification, NotificationAdapter.NotificationItemViewHolder>(notificationItemDiff) {
    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        // Placeholders that are still loading are null and are left unbound.
        getItem(position)?.let { holder.bind(it, listener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {
        return NotificationItemViewHolder.inflate(parent)
    }

    class NotificationItemViewHolder(val binding: NotificationCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both formats use a fixed English locale, so month names and parsing do not follow the
         * device language.
         */
        private val PARSE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        private val DATE_FORMAT = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)

        /**
         * Returns null when the creation time is missing or either time fails to parse; the
         * exception is caught, so a malformed value gives a null label instead of a crash.
         */
        private fun formatDate(context: Context, date: String?, currentDate: String?): String? {
            if (date == null) return null
            return try {
                val createdDate = PARSE_FORMAT.parse(date) ?: return null


                // The server-supplied current time is preferred over the device clock so relative
                // ages match the server's view; without one, the device clock is used.
                val cDate = currentDate?.let { PARSE_FORMAT.parse(it) } ?: Date()

                val currentTime = cDate.time
                val duration = currentTime - createdDate.time

                // Each unit is truncated, not rounded: a 47-hour gap gives days 1 and hours 47, so
                // it reads as yesterday.
                val days = TimeUnit.MILLISECONDS.toDays(duration)
                val hours = TimeUnit.MILLISECONDS.toHours(duration)
                val minute = TimeUnit.MILLISECONDS.toMinutes(duration)
                when {
                    // From two whole days up, for example a 50-hour gap, the calendar date of
                    // creation is shown instead of an age.
                    days > 1 -> {
                        DATE_FORMAT.format(createdDate)
                    }

                    days == 1L -> {
                        context.getString(R.string.yesterday)
                    }

                    // Under one hour; a gap of less than a minute, such as 45 seconds, gives
                    // minute 0 and is shown as 1 minute, so the label never says zero.
                    hours == 0L -> {
                        val minutes = if (minute == 0L) 1 else minute.toInt()
                        context.resources.getQuantityString(
                            R.plurals.numberOfMinutes,
                            minutes,
                            minutes
                        )
                    }

                    else -> {
                        // Covers gaps of 1 to 23 hours; the count picks the plural form and also
                        // fills in the number, as in 5 hours.
                        context.resources.getQuantityString(
                            R.plurals.numberOfHours,
                            hours.toInt(),
                            hours
                        )
                    }
                }
            } catch (e: Exception) {
                null
            }
        }


        fun bind(data: NotificationResponse.Notification, listener: (View, NotificationResponse.Notification) -> Unit) {
            binding.notification = data
            binding.isRead = true
            binding.dateFormat = formatDate(binding.root.context, data.createdAt, data.currentTime)
            // The listener receives the card's root view together with the notification.
            binding.root.setOnClickListener {
                listener(binding.root, data)
            }
            // Applies the bound values at once, so a recycled card does not briefly show the
            // previous notification's text or age.
            binding.executePendingBindings()
        }

        companion object {
            fun inflate(parent: ViewGroup): NotificationItemViewHolder {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = NotificationCardLayoutBinding.inflate(layoutInflater, parent, false)
                return NotificationItemViewHolder(binding)
            }
        }
    }
}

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
