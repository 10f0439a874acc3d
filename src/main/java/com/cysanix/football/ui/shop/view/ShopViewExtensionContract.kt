package com.cysanix.football.ui.shop.view

/**
 * Empty marker type for the shop view extension, with no members.
 */
interface ShopViewExtensionContract
