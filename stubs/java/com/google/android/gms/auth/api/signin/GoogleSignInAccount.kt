// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in account's id token.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val idToken: String?)
