/*
 * A rule as the network returns it: a type and its text, and either may be absent.
 */
package com.cysanix.fs.settings.data.rules.network.model

internal class RuleNetworkModel(val type: String?, val text: String?)
