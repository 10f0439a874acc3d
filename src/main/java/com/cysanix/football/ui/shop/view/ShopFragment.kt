/*
 * Hosts the shop screen: after injection the presenter gets this fragment and the extension, and
 * the extension gets the presenter back as its events delegate. Both are then handed to the base
 * fragment as main lifecycle delegates, extension first.
 */
package com.cysanix.football.ui.shop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.football.databinding.FragmentShopBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.shop.di.ShopPresenter
import javax.inject.Inject

class ShopFragment : BaseFragment(), ShopContract {

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
        presenter.view = this
        presenter.shopViewExtension = extension
        extension.eventsDelegate = presenter
        // The binding must already be inflated by onCreateView; the presenter itself becomes the
        // layout's shopItem variable.
        binding.setShopItem(presenter)
        setMainLifecycleDelegates(*arrayOf<MainLifecycleDelegate>(
            extension,
            presenter
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var presenter: ShopPresenter
    @Inject
    lateinit var extension: ShopViewExtension

    lateinit var binding: FragmentShopBinding
}
