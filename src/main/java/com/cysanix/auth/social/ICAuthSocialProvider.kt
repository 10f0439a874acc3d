package com.cysanix.auth.social

/**
 * The social networks a user can sign in with.
 *
 * @property providerName the name shown to the user and stored as the provider of a social login
 * @property type the provider's name as the sign-in server expects it
 */
enum class ICAuthSocialProvider(val providerName: String, val type: String) {
    LINKEDIN("LinkedIn", "linkedin"),
    FACEBOOK("Facebook", "facebook"),
    GOOGLE("Google", "google")
}
