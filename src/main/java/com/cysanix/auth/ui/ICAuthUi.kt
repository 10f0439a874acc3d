package com.cysanix.auth.ui

import androidx.fragment.app.DialogFragment
import com.cysanix.auth.ICAuth
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.ui.sheet.ICAuthLoginBottomSheetDialogFragment
import com.cysanix.auth.ui.dialog.ICAuthLoginDialogFragment

/**
 * ICAuthUi is the ui component to the auth package
 * It handles which login ui (BottomSheet, Dialog) and passes the providers into the
 * relevant bottom sheet / dialog.
 *
 */
object ICAuthUi {
    /**
     * Default arguments below are read on every call, so changing these affects only fragments
     * created afterwards.
     */
    var defaultLoginOption = LoginOption.DIALOG
    var defaultLoginListener: ICAuthLoginListener? = null
    var defaultSocialLoginListener: ICAuthOnSocialLoginListener? = null

    /**
     * Creates a instance of the login fragment depending on the login option passed in
     *
     * @return dialog fragment for the relevant pop up method
     */
    fun getLoginUi(
        loginOption: LoginOption = defaultLoginOption,
        loginListener: ICAuthLoginListener? = defaultLoginListener,
        socialLoginListener: ICAuthOnSocialLoginListener? = defaultSocialLoginListener
    ): DialogFragment = when (loginOption) {
        // The bottom sheet takes no social providers, so the social login listener is dropped on
        // this path.
        LoginOption.BOTTOM_SHEET -> getBottomSheet(authLoginListener = loginListener)
        LoginOption.DIALOG -> getDialog(authLoginListener = loginListener, socialLoginListener = socialLoginListener)
    }

    /**
     * Returns a bottom sheet ready to be shown.
     *
     * @return bottom sheet ready to be shown.
     */
    fun getBottomSheet(
        provider: ICAuthProvider = ICAuth.defaultProvider,
        authLoginListener: ICAuthLoginListener? = defaultLoginListener
    ) = ICAuthLoginBottomSheetDialogFragment.newInstance(provider).apply {
        // Listeners are plain properties, not stored in the arguments Bundle, so a fragment
        // recreated by the system starts with null listeners.
        this.authLoginListener = authLoginListener
    }

    /**
     * Returns a dialog ready to be shown.
     *
     * @return dialog ready to be shown.
     */
    fun getDialog(
        provider: ICAuthProvider = ICAuth.defaultProvider,
        socialProviders: List<ICAuthSocialProvider> = ICAuth.defaultSocialProviders,
        authLoginListener: ICAuthLoginListener? = defaultLoginListener,
        socialLoginListener: ICAuthOnSocialLoginListener? = defaultSocialLoginListener
    ) = ICAuthLoginDialogFragment.newInstance(
        provider,
        socialProviders
    ).apply {
        this.authLoginListener = authLoginListener
        this.socialLoginListener = socialLoginListener
    }
}
