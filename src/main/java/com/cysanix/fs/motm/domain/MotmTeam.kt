/*
 * Domain match side; from returns null when the side is missing.
 */
package com.cysanix.fs.motm.domain

import com.cysanix.fs.motm.data.motm.network.model.MotmTeamNetworkModel

class MotmTeam(val id: String, val name: String) {
    companion object {
        fun from(model: MotmTeamNetworkModel?): MotmTeam? = model?.let { MotmTeam(it.id, it.name) }
    }
}
