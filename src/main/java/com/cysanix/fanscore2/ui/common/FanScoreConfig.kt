package com.cysanix.fanscore2.ui.common

/**
 * What the host app tells FanScore.init: the club's FanScore client.
 */
class FanScoreConfig(val clientId: String)
