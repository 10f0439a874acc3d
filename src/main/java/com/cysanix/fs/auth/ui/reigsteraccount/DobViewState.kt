/*
 * Holds a picked birth date as three strings the register form shows.
 */
package com.cysanix.fs.auth.ui.reigsteraccount

class DobViewState(val year: String, val month: String, val day: String)
