/*
 * Inflates the lineup binding and, once injection runs, wires LineupPresenter and
 * LineupViewExtension to this fragment and to each other. matchId is handed to the presenter
 * during injection, so it must be set first.
 */
package com.cysanix.football.ui.match.lineups.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.football.databinding.FragmentLineupBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.lineups.presenter.LineupPresenter
import javax.inject.Inject

class LineupFragment: BaseFragment(), LineupScreenContract {

  @Inject
  lateinit var presenter: LineupPresenter
  @Inject
  lateinit var extension: LineupViewExtension
  lateinit var binding: FragmentLineupBinding

  var away: Boolean = false
  var matchId: Long? = null

  /**
   * Returns the away flag set on this fragment, which defaults to false.
   */
  override fun isAway() = away

  override fun doInjections(fragmentComponent: FragmentComponent) {
    fragmentComponent.inject(this)

    presenter.view = this
    presenter.viewExtension = extension
    presenter.setMatchId(matchId)

    // binding must already be inflated here, since reading an unset lateinit property throws.
    extension.binding = binding
    extension.delegate = presenter

    setMainLifecycleDelegates(extension, presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentLineupBinding.inflate(inflater, container, false)

    return binding.root
  }
}
