/*
 * Finds the launch intent for the package named by tribehive_package_name; the app counts as
 * installed only when that intent is non-null, and callers can use it to open the app.
 */
package com.cysanix.football.data.tribehive

import android.content.Intent

import com.cysanix.football.BaseContext

import uk.co.tribehive.fli.nottingham.R

class TribeHiveService constructor(private val baseContext: BaseContext) {

    fun isTribeHiveInstalled(): Boolean {
        return getTribeHiveLaunchIntent() != null
    }

    fun getTribeHiveLaunchIntent(): Intent? {
        return baseContext.packageManager.getLaunchIntentForPackage(baseContext.getString(R.string.tribehive_package_name))
    }
}
