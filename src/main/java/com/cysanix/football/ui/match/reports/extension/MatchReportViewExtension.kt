/*
 * Binds a match report, and the share delegate its button uses, to the report layout.
 */
package com.cysanix.football.ui.match.reports.extension

import com.cysanix.football.data.match.reports.model.MatchReport
import com.cysanix.football.databinding.FragmentMatchReportBinding
import com.cysanix.football.ui.common.view.ViewExtension

/**
 * A match's preview or review report, with its share button.
 */
class MatchReportViewExtension : ViewExtension, MatchReportExtensionListener {

    private lateinit var binding: FragmentMatchReportBinding
    private var delegate: MatchReportShareDelegate? = null

    fun setBinding(binding: FragmentMatchReportBinding) {
        this.binding = binding
    }

    /**
     * setBinding must come first, because this writes the delegate into the binding at once.
     */
    fun setDelegate(delegate: MatchReportShareDelegate) {
        this.delegate = delegate
        binding.setViewModel(delegate)
    }

    /**
     * A null report is bound as it is.
     */
    override fun onComplete(matchReport: MatchReport?) {
        binding.setReport(matchReport)
        binding.executePendingBindings()
    }
}
