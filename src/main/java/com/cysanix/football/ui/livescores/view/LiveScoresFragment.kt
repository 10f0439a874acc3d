/*
 * Hosts the live scores screen: onCreateView inflates the binding, and doInjections then wires the
 * presenter and view extension to each other, attaches the extension to the recycler and
 * swipe-refresh views, and registers both as lifecycle delegates. doInjections reads binding, so
 * it must run after onCreateView has set it, or the lateinit access throws.
 */
package com.cysanix.football.ui.livescores.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentLiveScoresBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.livescores.presenter.LiveScoresPresenter
import javax.inject.Inject

class LiveScoresFragment : BaseFragment(), LiveScoresScreenContract {

    @Inject lateinit var extension: LiveScoresViewExtension
    @Inject lateinit var presenter: LiveScoresPresenter

    lateinit var binding: FragmentLiveScoresBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        // The presenter gets its view and extension before the extension is bound and given the
        // presenter as its listener.
        presenter.view = this
        presenter.viewExtension = extension
        extension.bind(binding.recycler, binding.swipeRefresh)
        extension.listener = presenter

        setMainLifecycleDelegates(
            extension,
            presenter
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLiveScoresBinding.inflate(inflater, container, false)
        return binding.root
    }
}
