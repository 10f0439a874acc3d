package com.cysanix.fs.bar.core.network.model

/**
 * The FanScore bar the server picks for now: which game it leads to and the banner it shows.
 */
class BarModel(val type: Type?, val bannerUrl: String) {
    enum class Type {
        PREDICTOR,
        MOTM,
        LEADERBOARD
    }
}
