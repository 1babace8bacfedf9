// Stand-in for Firebase Instance ID (com.google.firebase.iid): hands out an instance-id token that
// is made once per install and kept in the app's SharedPreferences (no Firebase servers here).
package com.google.firebase.iid

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    val instanceId: Task<InstanceIdResult>
        get() {
            // getInstance() takes no Context, so the running Application is asked for; the real SDK
            // gets it from a start-up provider, which would need a manifest entry.
            val context = currentApplication()
                ?: return Tasks.forException(IllegalStateException("No application context"))
            return Tasks.forResult(InstanceIdResult(storedToken(context)))
        }

    private fun storedToken(context: Context): String = synchronized(this) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_TOKEN, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_TOKEN, it).apply()
        }
    }

    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
    } catch (e: ReflectiveOperationException) {
        null
    }

    companion object {
        private const val PREFS = "firebase_instance_id"
        private const val KEY_TOKEN = "token"
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}

class InstanceIdResult(val token: String)
