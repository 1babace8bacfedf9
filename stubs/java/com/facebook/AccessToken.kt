// Stand-in for the Facebook SDK's AccessToken: the token a Facebook sign-in answers with.
package com.facebook

class AccessToken(val token: String)
