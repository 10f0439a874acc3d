/*
 * Lets the social view extension ask its delegate to open the tweet composer.
 */
package com.cysanix.football.ui.social.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface SocialViewExtensionDelegate : EventsDelegate {
    fun showTweetComposer()
}
