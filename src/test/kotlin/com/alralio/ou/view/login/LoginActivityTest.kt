package com.alralio.ou.view.login

import android.view.View
import com.alralio.ou.AppTest
import com.alralio.ou.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class LoginActivityTest : AppTest() {

    @Test
    fun newUserSeesTheThreeSignInButtons() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        for (id in listOf(R.id.facebookLoginBtn, R.id.googleLoginBtn, R.id.phoneLoginBtn)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }
}
