/*
 * Supplies the argument-free navigation action from phone authentication to the OTP confirmation
 * screen, created only through its companion factory.
 */
package com.alralio.ou.view.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alralio.ou.R

class PhoneAuthFragmentDirections private constructor() {
  companion object {
    fun actionPhoneAuthFragmentToOtpConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneAuthFragment_to_otpConfirmFragment)
  }
}
