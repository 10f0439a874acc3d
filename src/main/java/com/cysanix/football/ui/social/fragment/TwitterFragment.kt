/*
 * Shows a tweet timeline in a list with swipe-to-refresh. The layout is inflated first. Injection
 * then links the presenter to this screen and gives the view extension the list, the refresh view,
 * the query and the timeline type. The extension reports back to the presenter, which sends the
 * finished adapter back through setAdapter.
 */
package com.cysanix.football.ui.social.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import com.cysanix.football.databinding.TwitterFragmentBinding
import com.cysanix.football.di.ListFragmentComponent
import com.cysanix.football.ui.common.view.BaseListFragment
import com.cysanix.football.ui.social.interactor.gateway.TwitterPresenter
import com.cysanix.football.ui.social.view.SocialFragmentPagerAdapter
import javax.inject.Inject

class TwitterFragment: BaseListFragment(), TwitterScreenContract {

    @Inject
    lateinit var presenter: TwitterPresenter

    @Inject
    lateinit var twitterViewExtension: TwitterViewExtension

    lateinit var binding: TwitterFragmentBinding
    /**
     * Must be assigned before doInjections runs, because reading an unassigned lateinit throws.
     */
    lateinit var type: SocialFragmentPagerAdapter.TimeLineType

    var query: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TwitterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads binding, so onCreateView must already have run. All of the extension's inputs and its
     * delegate are set before it is registered for lifecycle calls.
     */
    override fun doInjections(fragmentComponent: ListFragmentComponent) {
        fragmentComponent.injectTo(this)
        presenter.view = this

        val lv = listView
        val srl = binding.swipeRefresh

        twitterViewExtension.setViews(lv, srl)
        twitterViewExtension.setQuery(query)
        twitterViewExtension.setTimelineType(type)
        twitterViewExtension.eventsDelegate = presenter

        setMainLifecycleDelegates(
                twitterViewExtension
        )
    }

    override fun setAdapter(adapter: ListAdapter) {
        setListAdapter(adapter)
    }

}
