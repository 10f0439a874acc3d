/*
 * Hosts the fortress login screen and wires the presenter, view extension and inflated binding to
 * one another once injection has run.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentFortressLoginBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fortressRewards.presenter.FortressLoginPresenter
import javax.inject.Inject

class FortressLoginFragment:
    BaseFragment(),
    FortressLoginContract {

    @Inject
    lateinit var extension: FortressLoginViewExtension
    @Inject
    lateinit var presenter: FortressLoginPresenter

    lateinit var binding: FragmentFortressLoginBinding

    /**
     * Reads the lateinit binding, so it must run after onCreateView has inflated it; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.attachView(this)
        presenter.attachExtension(extension)
        presenter.attachBinding(binding)

        extension.attachPresenter(presenter)
        extension.attachBinding(binding)

        // Exposes the presenter to the layout so data-binding expressions can call it.
        binding.presenter = presenter

        setMainLifecycleDelegates(
            extension,
            presenter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentFortressLoginBinding.inflate(inflater, container, false)
        return binding.root
    }
}
