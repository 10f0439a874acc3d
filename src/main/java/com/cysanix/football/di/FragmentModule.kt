/*
 * Holds the fragment that a FragmentComponent is created for and exposes it.
 */
package com.cysanix.football.di

import com.cysanix.football.ui.common.view.BaseFragment

class FragmentModule(private val baseFragment: BaseFragment) {

    fun getBaseFragment(): BaseFragment = baseFragment
}
