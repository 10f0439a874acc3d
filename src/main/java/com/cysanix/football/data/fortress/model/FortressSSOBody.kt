/*
 * Holds entity and login date as strings; entityType is "4" unless callers pass another value.
 */
package com.cysanix.football.data.fortress.model

class FortressSSOBody(
        val entity: String,
        val loginDate: String,
        val entityType: String = "4"
)
