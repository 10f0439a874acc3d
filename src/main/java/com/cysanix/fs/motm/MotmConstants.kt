package com.cysanix.fs.motm

/**
 * Constants of the Man of the Match library; BannerPaths is the one banner location object.
 */
object MotmConstants {
    @JvmField
    val BannerPaths = com.cysanix.fs.motm.BannerPaths
}
