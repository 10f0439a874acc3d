package com.cysanix.football.di

/**
 * Passed to serviceComponent by the audio services; it brings no bindings of its own, the
 * services take theirs from the app component.
 */
class ServiceModule
