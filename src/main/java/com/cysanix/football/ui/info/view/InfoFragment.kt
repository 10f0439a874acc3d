package com.cysanix.football.ui.info.view

import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.info.presenter.InfoPresenter
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * The info screen: it names itself in the toolbar and hands its lifecycle to its presenter.
 */
class InfoFragment : BaseFragment() {

    lateinit var presenter: InfoPresenter
    lateinit var rxBus: RxBus

    override fun doInjections(component: FragmentComponent) {
        component.inject(this)
        setMainLifecycleDelegates(presenter)
    }

    override fun onResume() {
        super.onResume()
        rxBus.post(ToolbarUpdate(title = getString(R.string.app_name)))
    }
}
