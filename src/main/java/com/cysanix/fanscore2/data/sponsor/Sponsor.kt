package com.cysanix.fanscore2.data.sponsor

/**
 * The sponsor banners above and below the FanScore games: colour ("#RRGGBB"), image and link.
 */
class Sponsor(
    val headerBackgroundColour: String?,
    val headerImage: String?,
    val headerLink: String?,
    val footerBackgroundColour: String?,
    val footerImage: String?,
    val footerLink: String?
)
