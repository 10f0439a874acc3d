/*
 * Wraps the BaseListFragment that a ListFragmentComponent is built for and exposes nothing.
 */
package com.cysanix.football.di

import com.cysanix.football.ui.common.view.BaseListFragment

class ListFragmentModule(private val baseListFragment: BaseListFragment) {}
