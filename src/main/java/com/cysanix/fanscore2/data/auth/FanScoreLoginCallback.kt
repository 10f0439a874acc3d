/*
 * Declares callbacks for login, registration, logout and signed-in events, plus two result codes.
 */
package com.cysanix.fanscore2.data.auth

interface FanScoreLoginCallback {
    companion object {
        const val RESULT_SHOULD_LOGIN = 100 + 29446
        const val RESULT_SHOULD_REGISTER = 101 + 29446
    }

    fun onFanScoreLogin()
    fun onFanScoreRegister()
    fun onFanScoreLogout()
    fun onUserLoggedIn()
}
