/*
 * Realm-stored report for a match; default values give Realm its no-argument constructor.
 */
package com.cysanix.football.data.match.reports.model

import io.realm.RealmObject

open class MatchReport(
    var id: String = "",
    var matchId: String = "",
    var type: String = "",
    var title: String = "",
    var blurb: String = "",
    var content: String = "",
    var date: Long = 0L,
    var articleUrl: String = "",
    var imageUrl: String = ""
) : RealmObject()
