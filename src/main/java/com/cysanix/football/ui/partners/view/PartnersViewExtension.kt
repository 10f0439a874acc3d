/*
 * Drives the partners list UI for the presenter. setViews must run first to capture the
 * RecyclerView, then onCreate gives it a vertical layout and an adapter. Each onResume resets the
 * toolbar title and asks the delegate for partners. Results come back through onPartnersComplete,
 * which swaps the list the inner adapter reads, and failures through onError, which shows a short
 * Snackbar.
 */
package com.cysanix.football.ui.partners.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.BaseContext
import com.cysanix.football.data.partners.model.Partner
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentPartnersBinding
import com.cysanix.football.databinding.LayoutPartnerBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus

import javax.inject.Inject

import uk.co.tribehive.fli.nottingham.R

class PartnersViewExtension @Inject constructor(
        private var context: BaseContext,
        private val rxBus: RxBus
): EventsDelegatingViewExtension<PartnersViewExtensionDelegate>, PartnersViewExtensionContract {

    override var eventsDelegate: PartnersViewExtensionDelegate? = null

    private lateinit var recyclerView: RecyclerView
    private var partners: List<Partner> = listOf()

    /**
     * Uses the lateinit recyclerView, so setViews must have been called earlier or this throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        recyclerView.apply {
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(this@PartnersViewExtension.context, LinearLayoutManager.VERTICAL, false)
            adapter = PartnersAdapter()
        }
    }

    override fun onResume() {
        rxBus.post(
                ToolbarUpdate(
                        shouldCollapse = false,
                        title = context.getString(R.string.partners_title)
                )
        )
        // Reloads on every resume. With no delegate set, nothing is requested and the list keeps
        // its current contents.
        eventsDelegate?.getPartners()
    }

    fun setViews(binding: FragmentPartnersBinding) {
        recyclerView = binding.recycler
    }

    override fun onPartnersComplete(partners: List<Partner>) {
        this.partners = partners
        // Does a full refresh because the whole list is replaced, and the adapter reads this field
        // directly.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError() {
        Snackbar.make(
                recyclerView,
                R.string.partners_error,
                Snackbar.LENGTH_SHORT
        ).show()
    }

    inner class PartnersAdapter : RecyclerView.Adapter<PartnerViewHolder>() {

        override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
            holder.binding.partner = partners[position]
            // Each row gets the current delegate as its listener, and that delegate may be null.
            holder.binding.listener = eventsDelegate
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
            return PartnerViewHolder(LayoutPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = partners.size

    }

}
