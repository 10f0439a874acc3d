/*
 * Drives the memberships layout: once the fragment supplies the binding and an events delegate,
 * onCreate hands the delegate to the layout, and every onResume posts a toolbar update carrying
 * the memberships title.
 */
package com.cysanix.football.ui.memberships.injection

import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.databinding.FragmentMembershipsBinding
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class MembershipsViewExtension @Inject constructor(private var context: BaseContext,
                               private val rxBus: RxBus
) : EventsDelegatingViewExtension<MembershipsViewExtensionDelegate> {
    override var eventsDelegate: MembershipsViewExtensionDelegate? = null

    private var binding: FragmentMembershipsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // If setViews has not run yet, the safe call skips this; a delegate that is still null is
        // passed on as null.
        binding?.setPresenter(eventsDelegate)
    }

    override fun onResume() {
        val title = context.getString(R.string.memberships_title)
        rxBus.post(ToolbarUpdate(false, title))
    }

    fun setViews(binding: FragmentMembershipsBinding) {
        this.binding = binding
    }
}
