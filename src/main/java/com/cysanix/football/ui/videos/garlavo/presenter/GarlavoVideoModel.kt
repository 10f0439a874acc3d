package com.cysanix.football.ui.videos.garlavo.presenter

/**
 * The Garlavo videos pager's presenter under the name its hand-kept factory builds it by.
 */
class GarlavoVideoModel : GarlavoVideosPresenter()
