package com.cysanix.nonopta.matches.core.data.model

/**
 * Match-list envelope; the matches sit under data.
 */
class MatchesResponseApi(val status: String, val data: List<NonOptaMatchApi>)
