/*
 * Hosts the news screen. It inflates its layout through view binding. When injected, it links the
 * presenter and the view extension to each other and to the swipe-refresh and list views. It then
 * registers both for the main lifecycle callbacks.
 */
package com.cysanix.football.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentNewsBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.news.presenter.NewsPresenter
import javax.inject.Inject

class NewsFragment : BaseFragment(), NewsScreenContract {

    @Inject lateinit var viewExtension: NewsViewExtension

    @Inject lateinit var presenter: NewsPresenter

    lateinit var binding: FragmentNewsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        // The wiring runs after inject, so the presenter and extension fields are already set
        // here.
        presenter.view = this
        presenter.viewExtension = viewExtension

        // This reads the lateinit binding, so onCreateView must run before doInjections; otherwise
        // it throws UninitializedPropertyAccessException.
        viewExtension.setViews(binding.swipeRefresh, binding.recycler)
        viewExtension.eventsDelegate = presenter

        setMainLifecycleDelegates(viewExtension, presenter)
    }

}
