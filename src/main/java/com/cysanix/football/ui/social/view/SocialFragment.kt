/*
 * Hosts the social screen: a tab layout over a pager, driven by an injected presenter and view
 * extension. After injection it points the presenter and extension at each other and registers
 * both as lifecycle delegates of the base fragment.
 */
package com.cysanix.football.ui.social.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.football.databinding.FragmentSocialBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.social.presenter.SocialPresenter
import javax.inject.Inject

class SocialFragment : BaseFragment(), SocialContract {
    @Inject
    lateinit var presenter: SocialPresenter
    @Inject
    lateinit var viewExtension: SocialViewExtension

    lateinit var binding: FragmentSocialBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.view = this
        // Reads binding, so this must run after onCreateView has inflated it.
        viewExtension.setup(binding.pager, binding.tabLayout, childFragmentManager)
        viewExtension.setViewDelegate(presenter)
        // These casts throw ClassCastException if the extension does not implement the interface.
        setMainLifecycleDelegates(
            viewExtension as LifecycleDelegate,
            presenter
        )
        setExtraLifecycleDelegates(
            viewExtension as ExtraLifecycleDelegate
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the fragment receive options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSocialBinding.inflate(inflater, container, false)
        return binding.root
    }
}
