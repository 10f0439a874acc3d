package com.cysanix.auth.social

/**
 * The profile and token a social network gave for the user, handed to ICAuth.socialLogin.
 * The secret is only given by networks that use one (OAuth 1).
 */
class SocialLoginResponse(
    val firstName: String,
    val lastName: String,
    val email: String,
    val provider: ICAuthSocialProvider,
    val id: String,
    val token: String,
    val secret: String? = null
) {
    val name: String
        get() = "$firstName $lastName".trim()
}
