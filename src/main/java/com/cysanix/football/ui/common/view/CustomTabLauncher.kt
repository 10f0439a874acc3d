package com.cysanix.football.ui.common.view

/**
 * The name under which the navigator's factories and the web view adapter open links; the work is
 * ChromeTabService's.
 */
class CustomTabLauncher(baseActivity: BaseActivity) : ChromeTabService(baseActivity)
