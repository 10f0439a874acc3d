package com.cysanix.football.data.login

/** Told whether the Garlavo client was set up (and, with saved credentials, logged in). */
interface GarlavoLoginListener {
    fun onSuccess()
    fun onFailure()
}
