package com.cysanix.football.ui.common

/**
 * The type of the match header bindings' listener variable.
 */
interface MatchListener
