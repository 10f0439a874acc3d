/*
 * Event callback through which a non-null match report is handed over for sharing.
 */
package com.cysanix.football.ui.match.reports.extension

import com.cysanix.football.data.match.reports.model.MatchReport
import com.cysanix.football.ui.common.view.EventsMarker

interface MatchReportShareDelegate : EventsMarker {
    fun shareMatchReport(matchReport: MatchReport)
}
