/*
 * Domain copy of the user's poll answer, where isSubmitted is derived from optionId on each read.
 */
package com.cysanix.fs.motm.domain

import com.cysanix.fs.motm.data.motm.network.model.MotmAnswerNetworkModel

class MotmAnswer(val pollId: String, val optionId: String?) {
    val isSubmitted: Boolean
        get() = optionId != null

    companion object {
        fun from(model: MotmAnswerNetworkModel) = MotmAnswer(model.pollId, model.optionId)
    }
}
