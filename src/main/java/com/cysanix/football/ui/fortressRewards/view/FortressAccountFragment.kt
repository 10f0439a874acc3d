/*
 * Sets up the fortress account screen by connecting an injected presenter and view extension to
 * each other and to the inflated view binding. The presenter gets the screen, the extension and
 * the binding. The extension sends its events to the presenter. The layout binding delegates to
 * the presenter.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentFortressAccountBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fortressRewards.presenter.FortressAccountPresenter
import javax.inject.Inject

class FortressAccountFragment: BaseFragment(), FortressAccountContract {
    @Inject
    lateinit var presenter: FortressAccountPresenter

    @Inject
    lateinit var extension: FortressAccountViewExtension

    lateinit var binding: FragmentFortressAccountBinding

    /**
     * Reads binding, so onCreateView must already have inflated it; reading an unset lateinit
     * property throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.apply {
            setScreen(this@FortressAccountFragment)
            setViewExtension(extension)
            setBinding(binding)
        }

        extension.apply {
            eventsDelegate = presenter
            setViews(binding)
        }

        binding.setDelegate(presenter)


        // The extension is registered before the presenter, and only the extension also goes into
        // the extra delegates.
        mainLifecycleDelegates = arrayOf(extension, presenter)
        extraLifecycleDelegates = arrayOf(extension)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFortressAccountBinding.inflate(inflater, container, false)
        return binding.root
    }
}
