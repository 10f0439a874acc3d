/*
 * Hosts the stream account info screen. It inflates the data-binding layout and, during injection,
 * links the presenter and view extension both ways: the extension forwards user events to the
 * presenter, and the presenter drives the extension.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentStreamAccountInfoBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.stream.info.presenter.StreamAccountInfoPresenter
import javax.inject.Inject

class StreamAccountInfoFragment : BaseFragment(), StreamAccountInfoScreenContract {

    @Inject
    lateinit var presenter: StreamAccountInfoPresenter

    @Inject
    lateinit var extension: StreamAccountInfoViewExtension

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.view = this
        presenter.viewExtension = extension
        // This reads the lateinit binding, so onCreateView must already have assigned it, or
        // Kotlin throws UninitializedPropertyAccessException.
        extension.binding = binding
        extension.eventsDelegate = presenter
        mainLifecycleDelegates = arrayOf(extension, presenter)
    }

    lateinit var binding: FragmentStreamAccountInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the container attaches the returned root itself.
        binding = FragmentStreamAccountInfoBinding.inflate(inflater, container, false)
        return binding.root
    }
}
