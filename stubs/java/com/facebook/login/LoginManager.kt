// Stand-in for the Facebook SDK's LoginManager: starts the stand-in sign-in screen and turns its
// answer into FacebookCallback calls.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginManager private constructor() {

    /**
     * A CallbackManager not from the Factory fails the cast with ClassCastException, where the
     * Facebook SDK throws FacebookException.
     */
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManagerImpl).register(LOGIN_REQUEST_CODE) { resultCode, data ->
            val token = data?.getStringExtra(FacebookSignInActivity.EXTRA_TOKEN)
            when {
                resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
                resultCode == Activity.RESULT_OK && token != null ->
                    callback.onSuccess(LoginResult(AccessToken(token)))
                else -> callback.onError(FacebookException("Facebook sign-in gave no token"))
            }
        }
    }

    // The app starts sign-in from a Fragment and reads the answer in its onActivityResult.
    @Suppress("DEPRECATION")
    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
        val intent = Intent(fragment.requireContext(), FacebookSignInActivity::class.java)
            .putStringArrayListExtra(FacebookSignInActivity.EXTRA_PERMISSIONS, ArrayList(permissions))
        fragment.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    companion object {
        // Fits in the 16 bits a fragment's request code may use, and is unlikely to clash with the
        // app's own codes.
        private const val LOGIN_REQUEST_CODE = 0xface

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
