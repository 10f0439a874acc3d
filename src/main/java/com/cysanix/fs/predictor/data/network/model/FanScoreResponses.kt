package com.cysanix.fs.predictor.data.network.model

/**
 * Envelopes of the FanScore game server: the payload sits under data.
 */
class FanScoreResponse<out T>(val data: T)

class FanScoreListResponse<out T>(val data: List<T>)
