/*
 * Supplies the argument-free navigation action from the login screen to phone authentication,
 * reachable only through the companion factory.
 */
package com.alralio.ou.view.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alralio.ou.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToPhoneAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_phoneAuthFragment)
  }
}
