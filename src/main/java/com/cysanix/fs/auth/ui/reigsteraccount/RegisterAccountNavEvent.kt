/*
 * Which profile screen follows a successful registration.
 */
package com.cysanix.fs.auth.ui.reigsteraccount

enum class RegisterAccountNavEvent {
    CREATE_PROFILE,
    CREATE_PROFILE_ADDRESS
}
