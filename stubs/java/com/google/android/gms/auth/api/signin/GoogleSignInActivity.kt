// Stand-in for Google Sign-In's sign-in screen: one "Continue" button that answers with an id token
// made for this sign-in (only when the options asked for one); Back cancels.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

class GoogleSignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serverClientId = intent.getStringExtra(EXTRA_SERVER_CLIENT_ID)
        val button = Button(this).apply {
            text = "Continue"
            setOnClickListener {
                // The token is a random string made on the device rather than one issued by
                // Google, and it is null unless the options requested an id token.
                val idToken = serverClientId?.let { "google-" + UUID.randomUUID() }
                setResult(
                    RESULT_OK,
                    Intent().putExtra(EXTRA_SIGNED_IN, true).putExtra(EXTRA_ID_TOKEN, idToken)
                )
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(this@GoogleSignInActivity).apply { text = "Sign in with Google" })
            addView(button)
        })
    }

    companion object {
        const val EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.SERVER_CLIENT_ID"
        const val EXTRA_SIGNED_IN = "com.google.android.gms.auth.SIGNED_IN"
        const val EXTRA_ID_TOKEN = "com.google.android.gms.auth.ID_TOKEN"
    }
}
