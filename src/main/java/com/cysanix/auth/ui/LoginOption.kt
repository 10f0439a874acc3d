package com.cysanix.auth.ui

/** How ICAuthUi shows the login: a bottom sheet or a dialog. */
enum class LoginOption {
    BOTTOM_SHEET,
    DIALOG
}
