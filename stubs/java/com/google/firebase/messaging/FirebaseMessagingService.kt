// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service base class that hands
// each message to onMessageReceived (no FCM servers here).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    /**
     * Never called here; FCM calls it on a new token.
     */
    open fun onNewToken(token: String) {}

    // A message arrives as a started-service intent (the MESSAGING_EVENT filter in the manifest);
    // its string extras are the data payload.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (extras != null) {
            val data = extras.keySet()
                .mapNotNull { key -> extras.getString(key)?.let { key to it } }
                .toMap()
            onMessageReceived(RemoteMessage(data))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
