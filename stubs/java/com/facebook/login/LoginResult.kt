// Stand-in for the Facebook SDK's LoginResult: a successful Facebook sign-in.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
