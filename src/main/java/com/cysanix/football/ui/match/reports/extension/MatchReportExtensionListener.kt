/*
 * Callback invoked on completion with a match report, which may be null.
 */
package com.cysanix.football.ui.match.reports.extension

import com.cysanix.football.data.match.reports.model.MatchReport

interface MatchReportExtensionListener {
    fun onComplete(matchReport: MatchReport?)
}
