/*
 * The screens and actions that Navigator.navigate accepts.
 */
package com.cysanix.fs.navigator

enum class NavigationEvent {
    HOME,
    SIGN_IN,
    SIGN_UP,
    EDIT_EMAIL,
    EDIT_PASSWORD,
    LOGOUT
}
