/*
 * Reports whether the app named by the fanscore_package_name string resource is installed, by
 * asking the package manager for its launch intent.
 */
package com.cysanix.football.data.config

import com.cysanix.football.BaseContext

import uk.co.tribehive.fli.nottingham.R

class FanScoreService constructor(private val baseContext : BaseContext) {

    fun isFanScoreInstalled(): Boolean {
        return baseContext.packageManager
                .getLaunchIntentForPackage(baseContext.getString(R.string.fanscore_package_name)) != null
    }
}
