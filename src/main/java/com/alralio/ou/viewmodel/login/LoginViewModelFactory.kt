package com.alralio.ou.viewmodel.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alralio.ou.data.repository.login.LoginRepository

/**
 * Hands the repository to LoginViewModel, which has no no-argument constructor for the default
 * factory to call.
 */
class LoginViewModelFactory(private val repository: LoginRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches LoginViewModel or a supertype of it. Any other requested class is rejected with
        // an exception.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
