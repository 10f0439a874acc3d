/*
 * Hosts the memberships screen: onCreateView inflates the layout binding, then doInjections fills
 * the injected fields, links presenter, extension and binding to each other, and registers the
 * extension and presenter for lifecycle callbacks.
 */
package com.cysanix.football.ui.memberships.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentMembershipsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.memberships.presenter.MembershipsPresenter
import javax.inject.Inject

class MembershipsFragment : BaseFragment(), MembershipsContract {
    @Inject lateinit var extension: MembershipsViewExtension
    @Inject lateinit var presenter: MembershipsPresenter

    lateinit var binding: FragmentMembershipsBinding

    /**
     * Reads the lateinit binding, so it must run after onCreateView; otherwise that access throws
     * UninitializedPropertyAccessException.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.view = this
        // Must be set before the extension's onCreate, which passes this delegate into the
        // binding.
        extension.eventsDelegate = presenter
        extension.setViews(binding)

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMembershipsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
