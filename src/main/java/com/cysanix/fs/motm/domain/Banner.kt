/*
 * Domain copy of the sponsor banner reply; from copies the three nullable fields unchanged.
 */
package com.cysanix.fs.motm.domain

import com.cysanix.fs.motm.data.banner.network.model.BannerNetworkModel

class Banner(val headerImageUrl: String?, val footerImageUrl: String?, val linkUrl: String?) {
    companion object {
        fun from(model: BannerNetworkModel) = Banner(model.headerImageUrl, model.footerImageUrl, model.linkUrl)
    }
}
