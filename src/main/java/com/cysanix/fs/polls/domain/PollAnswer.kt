/*
 * Which option the user chose in which poll, copied field by field from the server model.
 */
package com.cysanix.fs.polls.domain

import com.cysanix.fs.polls.data.network.model.PollAnswerNetworkModel

class PollAnswer(val pollId: String, val optionId: String) {
    companion object {
        fun from(model: PollAnswerNetworkModel) = PollAnswer(model.pollId, model.optionId)
    }
}
