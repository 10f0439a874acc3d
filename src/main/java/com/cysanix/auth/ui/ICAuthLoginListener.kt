package com.cysanix.auth.ui

import com.cysanix.auth.common.CustomActionData

/**
 * Custom interface to allow for callbacks from the auth UI Module
 *
 * @property onLoginSuccess function that returns the successful login token to the caller
 * @property onLoginCancelled function called when the user cancels their login. Returns the CustomActionData, if any
 *
 */
interface ICAuthLoginListener {

    /**
     * The bottom sheet only calls this with a non-null token; a null result shows a failure toast
     * instead.
     */
    fun onLoginSuccess(token: String?)
    fun onLoginCancelled(customActionData: CustomActionData?)
}
