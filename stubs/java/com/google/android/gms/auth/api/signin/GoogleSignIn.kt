// Stand-in for Google Sign-In's GoogleSignIn: opens the stand-in sign-in screen and reads its answer.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(context, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        if (data?.getBooleanExtra(GoogleSignInActivity.EXTRA_SIGNED_IN, false) == true) {
            // Unlike Google's account, this one holds just the id token, with no email or display
            // name.
            Tasks.forResult(GoogleSignInAccount(data.getStringExtra(GoogleSignInActivity.EXTRA_ID_TOKEN)))
        } else {
            Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Google sign-in did not complete")))
        }
}
