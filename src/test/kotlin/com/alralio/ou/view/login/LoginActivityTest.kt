package com.alralio.ou.view.login

import android.view.View
import com.alralio.ou.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun newUserSeesTheThreeSignInButtons() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        for (id in listOf(R.id.facebookLoginBtn, R.id.googleLoginBtn, R.id.phoneLoginBtn)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }
}
