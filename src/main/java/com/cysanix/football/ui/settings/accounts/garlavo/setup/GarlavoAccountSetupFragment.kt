/*
 * Hosts the Garlavo account setup screen. It inflates the layout binding. During injection it
 * attaches itself and the injected extension to the presenter. It then gives the extension the
 * binding, the presenter as events delegate and the current video settings, and registers both as
 * lifecycle delegates.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.databinding.FragmentGarlavoAccountSetupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.garlavo.presenter.GarlavoAccountSetupPresenter
import javax.inject.Inject

class GarlavoAccountSetupFragment : BaseFragment(), GarlavoAccountSetupScreenContract {
    @Inject
    lateinit var presenter: GarlavoAccountSetupPresenter
    @Inject
    lateinit var extension: GarlavoAccountSetupViewExtension

    /**
     * These values are copied into the extension once, in doInjections, so set them before
     * injection; later changes are not passed on.
     */
    var openVideos: Boolean = false
    var video: GarlavoVideo? = null

    override fun doInjections(fragmentComponent: FragmentComponent)
    {
        fragmentComponent.inject(this)

        presenter.attachView(this)
        presenter.attachExtension(extension)

        // binding is lateinit and only filled in onCreateView, so this line throws unless
        // onCreateView has already run.
        extension.binding = binding
        extension.eventsDelegate = presenter
        extension.video = video
        extension.openVideos = openVideos

        setMainLifecycleDelegates(*arrayOf(extension, presenter))
    }

    lateinit var binding: FragmentGarlavoAccountSetupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGarlavoAccountSetupBinding.inflate(inflater, container, false)


        return binding.root
    }
}
