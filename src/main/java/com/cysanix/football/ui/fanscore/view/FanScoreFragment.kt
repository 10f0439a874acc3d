/*
 * Hosts the fan score screen: it inflates the view binding, links the presenter and the view
 * extension to each other and to that binding, and registers both with the base class as lifecycle
 * delegates. While the fragment is resumed, the main activity's bottom navigation is hidden and
 * fan score mode is on; pausing reverses both.
 */
package com.cysanix.football.ui.fanscore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.databinding.FragmentFanscoreBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fanscore.view.FanScorePresenter
import com.cysanix.football.ui.main.view.MainActivity
import javax.inject.Inject

class FanScoreFragment: BaseFragment(), FanScoreContract {

  companion object

  @Inject lateinit var presenter: FanScorePresenter

  @Inject lateinit var extension: FanScoreViewExtension

  lateinit var binding: FragmentFanscoreBinding

  /**
   * Injection must come first because the attach calls read lateinit fields, and the binding must
   * already be inflated by onCreateView, since reading an unset lateinit throws.
   */
  public override fun doInjections(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)

    presenter.attach(this)
    presenter.attachExtension(extension)
    extension.attachPresenter(presenter)
    extension.setBinding(binding)

    setMainLifecycleDelegates(arrayOf(extension, presenter))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentFanscoreBinding.inflate(inflater, container, false)

    return binding.root
  }

  /**
   * The safe cast makes this a no-op when the host is not MainActivity.
   */
  override fun onResume() {
    super.onResume()
    (activity as? MainActivity)?.setBottomNavigationVisible(false)
    (activity as? MainActivity)?.enterFanScoreMode()
  }

  override fun onPause() {
    super.onPause()
    (activity as? MainActivity)?.setBottomNavigationVisible(true)
    (activity as? MainActivity)?.exitFanScoreMode()
  }
}
