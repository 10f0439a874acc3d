package com.cysanix.football.ui.videos.garlavo.presenter

import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.videos.GarlavoSolrRepo
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment

/**
 * The Garlavo on-demand videos presenter under the name its hand-kept factory builds it by.
 */
class GarlavoVideoListPresenter(
        baseFragment: BaseFragment,
        videoRepo: GarlavoSolrRepo,
        uiNavigator: UINavigator,
        schedulers: Schedulers2,
        garlavoLoginRepo: GarlavoLoginRepo
) : GarlavoVideoPresenter(baseFragment, videoRepo, uiNavigator, schedulers, garlavoLoginRepo)
