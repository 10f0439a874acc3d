/*
 * Shows the FAQ screen: onCreateView inflates the binding, and injection then turns off nested
 * scrolling on its scroll view, flushes pending data bindings and registers the FAQ view extension
 * as the only main lifecycle delegate.
 */
package com.cysanix.football.ui.settings.faq.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.cysanix.football.databinding.FragmentFaqBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import javax.inject.Inject

class FaqFragment : BaseFragment(), FaqContract {

    @Inject lateinit var extension: FaqViewExtension

    lateinit var binding: FragmentFaqBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        // This touches the lateinit binding, so onCreateView must have run before injection, or an
        // uninitialized-property exception is thrown.
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false)

        binding.executePendingBindings()

        mainLifecycleDelegates = arrayOf(extension)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }
}
