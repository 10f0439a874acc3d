/*
 * Adds no members to EventsDelegate; the fragment assigns the presenter here.
 */
package com.cysanix.football.ui.match.stats.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface MatchStatsViewExtensionDelegate : EventsDelegate
