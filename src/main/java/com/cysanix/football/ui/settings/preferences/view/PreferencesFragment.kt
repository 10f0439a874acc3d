/*
 * Inflates the preferences layout binding and wires it to an injected presenter and view
 * extension. The presenter is attached, bound, and made the extension's events delegate before the
 * extension sets up its views.
 */
package com.cysanix.football.ui.settings.preferences.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentPreferencesBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.preferences.presenter.PreferencesPresenter
import javax.inject.Inject

class PreferencesFragment: BaseFragment(), PreferencesScreenContract {

    @Inject lateinit var presenter: PreferencesPresenter
    @Inject lateinit var extension: PreferencesViewExtension

    lateinit var binding: FragmentPreferencesBinding

    /**
     * This reads binding, which only onCreateView assigns, so it must run after onCreateView or
     * the lateinit access throws. The eventsDelegate must be set before setViews, which copies it
     * into binding.viewModel at that moment.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.attach(this)
        presenter.bind(binding)

        extension.eventsDelegate = presenter
        extension.setViews(binding)

        setMainLifecycleDelegates(*arrayOf(extension, presenter))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }
}
