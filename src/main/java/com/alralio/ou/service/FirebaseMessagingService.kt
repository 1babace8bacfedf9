/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived reads
 * type, title, message and image from the payload, picks the activity to open, wraps it in a
 * back-stack PendingIntent and configures a notification builder. On Android O and later it
 * registers a channel whose id matches the builder's channel id before posting. Posting waits for
 * getBitmap's callback, so the notification appears only after Glide has loaded the optional image
 * or the image has been skipped.
 */
package com.alralio.ou.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.alralio.ou.R
import com.alralio.ou.uty.GlideApp
import com.alralio.ou.view.movie_detail.MovieDetailActivity
import com.alralio.ou.view.notification.NotificationActivity

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
	/**
	 * Calls onLoaded with null at once for a null url; otherwise Glide's target calls it with the
	 * bitmap when ready, or with null when the load is cleared.
	 */
	private fun getBitmap(url: String?, onLoaded: (Bitmap?) -> Unit) {
		if (url == null) {
			onLoaded(null)
			return
		}
		GlideApp.with(applicationContext)
			.asBitmap()
			.load(url)
			.into(object : CustomTarget<Bitmap?>() {
				override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
					onLoaded(resource)
				}
				override fun onLoadCleared(placeholder: Drawable?) {
					onLoaded(null)
				}
			})
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		val data = remoteMessage.data
		val type = data["type"]
		val title = data["title"]
		val message = data["message"]
		val image = data["image"]

		val result =
			if (type == "noti") {
				Intent(applicationContext, NotificationActivity::class.java)
			} else {
				val isMovie = type == "movie"
				// Only "movie" reads movie_id and every other type reads series_id, with an absent
				// id falling back to "-1"; e.g. type "series" with series_id "42" sends MOVIE_ID
				// 42 and IS_MOVIE false.
				val id = data[if (isMovie) "movie_id" else "series_id"] ?: "-1"
				Intent(
					applicationContext,
					MovieDetailActivity::class.java
				).also {
					it.putExtra("MOVIE_ID", id.toInt())
					it.putExtra("IS_MOVIE", isMovie)
				}
			}
		val stackBuilder = TaskStackBuilder.create(applicationContext)
		stackBuilder.addNextIntentWithParentStack(result)
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a newer message
		// replaces the extras of an earlier one.
		val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
		val notificationBuilder =
			NotificationCompat.Builder(applicationContext, applicationContext.getString(R.string.app_name))
				.setSmallIcon(R.mipmap.ic_launcher)
				.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
				.setContentTitle(title)
				.setContentText(message)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setAutoCancel(true)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
				.setLights(Color.GREEN, 500, 500)
				.setContentIntent(resultPendingIntent)
		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// This is the same string the builder uses as its channel id, so on O and later the
		// notification is posted to this channel.
		val notificationChannelId = applicationContext.getString(R.string.app_name)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				notificationChannelId,
				applicationContext.getString(R.string.app_name),
				NotificationManager.IMPORTANCE_HIGH
			).apply {
				description = applicationContext.getString(R.string.app_name)
			}
			notificationManager.createNotificationChannel(channel)
		}
		// A fixed id makes each new notification replace the one already shown.
		val notificationId = 1
		getBitmap(image) {
			if (it != null) {
				// bigLargeIcon(null) hides the large icon while the picture is expanded.
				notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(null))
			}
			notificationManager.notify(notificationId, notificationBuilder.build())
		}
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
	}
}
