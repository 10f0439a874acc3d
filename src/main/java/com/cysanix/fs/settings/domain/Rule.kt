/*
 * Holds a rule's type and text, both nullable, and builds one by copying the two fields from a
 * network model.
 */
package com.cysanix.fs.settings.domain

import com.cysanix.fs.settings.data.rules.network.model.RuleNetworkModel

class Rule(val type: String? = null, val text: String? = null) {

    companion object {
        internal fun from(networkModel: RuleNetworkModel): Rule {
            return with(networkModel) {
                Rule(type, text)
            }
        }
    }
}
