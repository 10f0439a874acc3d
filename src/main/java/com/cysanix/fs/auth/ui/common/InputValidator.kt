/*
 * Holds the input rules the auth pages check before calling the server, plus two shared helpers:
 * hiding the keyboard and showing a snackbar in the error colour. isValidEmail and isValid are
 * other names for the e-mail and password checks.
 */
package com.cysanix.fs.auth.ui.common

import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.cysanix.fs.auth.ui.R
import com.google.android.material.snackbar.Snackbar

/**
 * The checks the sign-in, sign-up and account screens make before they call the server.
 */
object InputValidator {

    private const val MIN_PASSWORD_LENGTH = 8

    /**
     * Blank input fails. Otherwise the trimmed text must match Android's e-mail pattern, so
     * surrounding spaces are accepted.
     */
    fun isEmailValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun isValidEmail(email: String): Boolean = isEmailValid(email)

    /**
     * Only length counts: eight characters pass, seven fail.
     */
    fun isPasswordValid(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    fun isValid(password: String): Boolean = isPasswordValid(password)

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSnackbar(snackbar: Snackbar) {
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(snackbar.view.context, R.color.fanscore_auth_ui__error_color)
        )
        snackbar.show()
    }
}
