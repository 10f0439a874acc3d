package com.cysanix.football.ui.home.di

/**
 * The home screen's section buttons: more news, the club's tweets, more videos.
 */
interface HomeActions {
    fun onPrimaryButtonClicked()
    fun onSecondaryButtonClicked()
    fun onTertiaryButtonClicked()
}
