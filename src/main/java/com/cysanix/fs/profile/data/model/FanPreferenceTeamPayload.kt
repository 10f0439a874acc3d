/*
 * Holds the integer IDs of selected options in a single-field object.
 */
package com.cysanix.fs.profile.data.model

internal class FanPreferenceTeamPayload(val selectedOptionIds: List<Int>)
