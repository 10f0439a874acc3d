/*
 * Pairs a load status with the fixtures to show; the fixtures default to an empty list.
 */
package com.cysanix.nonopta.matches.ui

import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchItem

enum class ViewStatus { LOADING, SUCCESS, EMPTY, ERROR }

data class NonOptaFixturesViewState(
    val status: ViewStatus,
    val fixtures: List<NonOptaMatchItem> = emptyList()
)
