/*
 * Injection component for list fragments, with one target: TwitterFragment.
 */
package com.cysanix.football.di

import com.cysanix.football.ui.social.fragment.TwitterFragment

interface ListFragmentComponent {

    fun injectTo(twitterFragment: TwitterFragment)
}
