package com.cysanix.football.ui.settings.accounts.main

/**
 * Takes the clicks of an account form or row: the form's submit with what was typed, and its two
 * links (forgotten password and create account) or a row's two buttons.
 */
interface AccountActionsListener {
    fun onSubmit(email: String, password: String)
    fun onPrimaryActionClick()
    fun onSecondaryActionClick()
}
