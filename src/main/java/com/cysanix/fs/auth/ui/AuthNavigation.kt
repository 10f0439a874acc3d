package com.cysanix.fs.auth.ui

/**
 * Implemented by the fragment that hosts the sign-in and sign-up pages; its children call it to
 * move on.
 */
interface AuthNavigation {
    fun navigateToSignIn()
    fun navigateAfterProfileUpdate()
}
