/*
 * Builds an ActionBarDrawerToggle that links a drawer layout to a toolbar, using two string
 * resources for the open and close accessibility descriptions. It holds no state, so one injected
 * instance can create any number of toggles.
 */
package com.cysanix.football.ui.main.view

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import javax.inject.Inject

class DrawerToggleFactory @Inject constructor() {

    fun create(
        activity: Activity,
        drawerLayout: DrawerLayout,
        toolbar: Toolbar,
        @StringRes openDrawerContentDescRes: Int,
        @StringRes closeDrawerContentDescRes: Int
    ): ActionBarDrawerToggle {
        return ActionBarDrawerToggle(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes)
    }

}
