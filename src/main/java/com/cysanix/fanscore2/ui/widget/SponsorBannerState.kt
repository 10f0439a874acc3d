package com.cysanix.fanscore2.ui.widget

import com.cysanix.fanscore2.data.sponsor.Sponsor

/**
 * The sponsor banners above and below the predictor; a null field leaves the default banner.
 */
class SponsorBannerState(
    val headerBackgroundColor: String?,
    val headerImageUrl: String?,
    val headerLinkUrl: String?,
    val footerBackgroundColor: String?,
    val footerImageUrl: String?,
    val footerLinkUrl: String?
) {
    companion object {
        fun from(sponsor: Sponsor) = SponsorBannerState(
            sponsor.headerBackgroundColour, sponsor.headerImage, sponsor.headerLink,
            sponsor.footerBackgroundColour, sponsor.footerImage, sponsor.footerLink
        )
    }
}
