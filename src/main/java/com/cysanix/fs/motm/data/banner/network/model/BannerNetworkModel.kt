package com.cysanix.fs.motm.data.banner.network.model

/**
 * The sponsor banners above and below the Man of the Match widget, and where a tap leads.
 */
class BannerNetworkModel(val headerImageUrl: String?, val footerImageUrl: String?, val linkUrl: String?)
