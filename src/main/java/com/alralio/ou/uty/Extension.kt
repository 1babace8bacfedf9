/*
 * Shared UI and session helpers. They cover a connectivity gate, parsing of error bodies into
 * ErrorMessageResponse with a generic fallback, an avatar loader that keeps a name visible until
 * the image arrives, a logout that clears stored preferences and restarts at login, a press
 * listener, and the toast helper the others use.
 */
package com.alralio.ou.uty

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.alralio.ou.R
import com.alralio.ou.data.network.STATE
import com.alralio.ou.view.login.LoginActivity
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Runs call synchronously only when NetworkUty.isConnectionOn reports a connection; otherwise call
 * is skipped and the connection_off string is shown as a short toast.
 */
fun Context.checkConnection(call: () -> Unit) {
    if (!NetworkUty.isConnectionOn(this)) {
        showToast(getString(R.string.connection_off))
    } else {
        call()
    }
}

fun ResponseBody?.getErrorMessageResponse(): ErrorMessageResponse {
    return if (this == null) {
        ErrorMessageResponse("Something went wrong!")
    } else {
        try {
            // string() consumes the body, so it can be read only once. Going through JSONObject
            // first makes a non-JSON body throw into the catch, which returns the same generic
            // message as a null body.
            val jObjError = JSONObject(this.string())
            Gson().fromJson(jObjError.toString(), ErrorMessageResponse::class.java)
        } catch (e: Exception) {
            ErrorMessageResponse("Something went wrong!")
        }
    }
}

/**
 * The name acts as a placeholder: it stays visible while loading and after a failure, and is
 * hidden only once Glide delivers the image. A null or empty url skips Glide and hides the image
 * view.
 */
fun loadImageWithTextHolder(imageView: ImageView, textView: TextView, url: String?, name: String) {
    if (url.isNullOrEmpty()) {
        textView.text = name
        textView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
    } else {
        textView.text = name
        textView.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
        GlideApp.with(imageView.context).load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.visibility = View.GONE
                    textView.visibility = View.VISIBLE
                    // Returning false lets Glide still hand the result to the target, so imageView
                    // receives the drawable or the error outcome as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    textView.visibility = View.GONE
                    return false
                }

            }).into(imageView)
    }
}


fun logout(context: Context) {
    SharePreferenceUty.clearPreference(context)
    val intent = Intent(context, LoginActivity::class.java)
    // CLEAR_TASK removes the existing activities so back cannot return to signed-in screens;
    // NEW_TASK is needed for CLEAR_TASK to apply and for starting from a non-activity context.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

@SuppressLint("ClickableViewAccessibility")
fun View.setErrorTouchListener(call: () -> Unit) {
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Only ACTION_DOWN triggers call and is consumed; every other event returns false and
            // falls through to the view's own handling.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    call()
                    return true
                }
            }
            return false
        }
    })
}

fun Context.showToast(message: String, isShortLength: Boolean = true, type: STATE = STATE.ERROR) {
    Toast.makeText(this, message, if (!isShortLength) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        .show()
}
