/*
 * Sealed base type, so a when over its subclasses can be exhaustive.
 */
package com.cysanix.fs.betting.ui.banner

sealed class BettingBannerViewState
