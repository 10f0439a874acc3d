/*
 * Fills the TribeHive layout binding and updates the toolbar. onCreate sets the events delegate,
 * assigned by the fragment, as the binding's view model. Each onResume posts a toolbar title to
 * the bus.
 */
package com.cysanix.football.ui.tribehive.view

import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentTribehiveBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class TribeHiveViewExtension @Inject constructor(
        private val baseContext: BaseContext,
        private val rxBus: RxBus
) :
        EventsDelegatingViewExtension<TribeHiveViewExtensionDelegate>,
        TribeHiveViewExtensionContract {

    override var eventsDelegate: TribeHiveViewExtensionDelegate? = null
    lateinit var binding: FragmentTribehiveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // If eventsDelegate is still null at this point, the view model is set to null.
        binding.viewModel = eventsDelegate
    }

    override fun onResume() {
        // Forces pending binding expressions to be evaluated now rather than on the next frame.
        binding.executePendingBindings()
        val title = baseContext.getString(R.string.tribehive_connect_title)
        // The title is resolved from resources on every resume, so it follows the current locale.
        rxBus.post(ToolbarUpdate(false, title))
    }
}
