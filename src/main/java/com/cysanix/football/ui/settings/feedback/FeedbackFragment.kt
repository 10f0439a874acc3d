/*
 * Hosts the feedback screen. It inflates the data-binding layout, then, once injected, attaches
 * the presenter, gives the binding to the view extension, and registers both as
 * mainLifecycleDelegates on the base fragment.
 */
package com.cysanix.football.ui.settings.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.databinding.FragmentFeedbackBinding
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter
import javax.inject.Inject

class FeedbackFragment : BaseFragment(), FeedbackContract {

    @Inject
    lateinit var extension: FeedbackViewExtension
    @Inject
    lateinit var presenter: FeedbackPresenter

    lateinit var binding: FragmentFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads binding, so this must run after onCreateView has assigned it, or the lateinit access
     * throws.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.attach(this)
        extension.setViews(binding)
        // The presenter handles the extension's view events and is also what the extension binds
        // as the view model in its onCreate.
        extension.eventsDelegate = presenter
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false)
        mainLifecycleDelegates = arrayOf(
                extension,
                presenter
        )
    }

}
