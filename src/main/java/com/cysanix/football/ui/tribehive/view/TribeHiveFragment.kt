/*
 * Hosts the TribeHive screen by injecting a presenter and view extension and linking them. The
 * presenter becomes the extension's events delegate, and the extension gets the binding inflated
 * in onCreateView. Both are then registered as main lifecycle delegates.
 */
package com.cysanix.football.ui.tribehive.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentTribehiveBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.tribehive.presenter.TribeHivePresenter
import javax.inject.Inject

class TribeHiveFragment : BaseFragment(), TribeHiveContract {

    lateinit var extension: TribeHiveViewExtension
    @Inject set

    lateinit var presenter: TribeHivePresenter
    @Inject set

    lateinit var binding: FragmentTribehiveBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)

        presenter.attachExtension(extension)
        // The extension later places this delegate on the binding as its view model.
        extension.eventsDelegate = presenter
        // The lateinit binding is read here, so onCreateView must already have assigned it.
        extension.binding = binding
        setMainLifecycleDelegates(*arrayOf(extension, presenter))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTribehiveBinding.inflate(
                inflater,
                container,
                false)
        return binding.root
    }

}
