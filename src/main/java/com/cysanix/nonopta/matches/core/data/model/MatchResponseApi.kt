/*
 * Response envelope that pairs a status string with one match's data.
 */
package com.cysanix.nonopta.matches.core.data.model

class MatchResponseApi(val status: String, val data: NonOptaMatchApi)
