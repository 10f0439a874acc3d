/*
 * Hosts the home screen by inflating its layout binding and wiring an injected presenter and view
 * extension to each other. The fragment, presenter and extension are linked both ways, and both
 * are then registered as lifecycle delegates.
 */
package com.cysanix.football.ui.home.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentHomeBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.home.presenter.HomePresenter
import javax.inject.Inject

class HomeFragment : BaseFragment(), HomeScreenContract {
    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var extension: HomeViewExtension

    lateinit var binding: FragmentHomeBinding

    /**
     * Injection must run first because the lateinit fields it fills are read right after, and
     * binding must already be set by onCreateView, since reading an unset lateinit throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)
        presenter.attachExtension(extension)
        extension.setBinding(binding)
        extension.setActions(presenter)
        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

}
