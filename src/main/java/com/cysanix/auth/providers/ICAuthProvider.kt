package com.cysanix.auth.providers

/** The sign-in back ends ICAuth can be initialised with; each has its settings object in auth.impl. */
enum class ICAuthProvider {
    MPP,
    PURPOSE,
    SPORTS_ALLIANCE,
    STREAM,
    FANSCORE
}
