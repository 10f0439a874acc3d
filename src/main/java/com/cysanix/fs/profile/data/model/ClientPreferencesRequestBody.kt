/*
 * Holds the integer IDs of the selected options in a single object.
 */
package com.cysanix.fs.profile.data.model

internal class ClientPreferencesRequestBody(
    val selectedOptionIds: List<Int>
)
