package com.cysanix.football.ui.settings.preferences.view

/** The preferences screen's view extension, as the presenter knows it. */
interface PreferencesViewExtensionContract
