package com.alralio.ou.data.model.response

/**
 * The app reads nothing from the resend answer; only whether the call succeeded matters.
 */
class OtpResendResponse
