package com.cysanix.auth.ui

import com.cysanix.auth.social.ICAuthSocialProvider

/**
 * Interface for handling a click on a social login provider.
 *
 * @property onClick function that lets you bring up what ever social login screen you want to present to the user
 */

interface ICAuthOnSocialLoginListener {
    /**
     * Callback for allowing you to implement your own social login screen
     *
     * @param provider the social provider that was clicked
     */
    fun onClick(provider: ICAuthSocialProvider)
}
