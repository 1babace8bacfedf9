// Stand-in for the Facebook SDK's sign-in screen: one "Continue" button that answers with a token
// made for this sign-in; Back cancels.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

class FacebookSignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayListExtra(EXTRA_PERMISSIONS).orEmpty()
        val message = TextView(this).apply {
            text = "Sign in with Facebook\nPermissions: ${permissions.joinToString()}"
        }
        val button = Button(this).apply {
            text = "Continue"
            setOnClickListener {
                // The token is a random UUID made on the device, unlike the Facebook SDK, which
                // answers with a token issued by Facebook's servers.
                setResult(RESULT_OK, Intent().putExtra(EXTRA_TOKEN, "fb-" + UUID.randomUUID()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(message)
            addView(button)
        })
    }

    companion object {
        const val EXTRA_TOKEN = "com.facebook.login.TOKEN"
        const val EXTRA_PERMISSIONS = "com.facebook.login.PERMISSIONS"
    }
}
