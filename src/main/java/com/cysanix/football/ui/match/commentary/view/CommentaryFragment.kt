/*
 * Shows a match's commentary by linking the injected presenter and view extension both ways: the
 * presenter gets this fragment, the extension and the match id, and the extension gets the
 * recycler, the refresh view and the presenter. Both then join the base lifecycle.
 */
package com.cysanix.football.ui.match.commentary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cysanix.football.databinding.FragmentCommentaryBinding
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.commentary.presenter.CommentaryPresenter

import javax.inject.Inject

class CommentaryFragment: BaseFragment(), CommentaryContract {

    @Inject lateinit var presenter: CommentaryPresenter
    @Inject lateinit var extension: CommentaryViewExtension

    private var matchId: Long? = null

    fun setMatchId(matchId: Long?) {
        this.matchId = matchId
    }

    lateinit var binding: FragmentCommentaryBinding

    override fun doInjections(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

        presenter.view = this
        presenter.viewExtension = extension
        // The id is copied only here, so setMatchId must run before injection to reach the
        // presenter.
        presenter.matchId = matchId

        // Needs binding already inflated by onCreateView, since the lateinit throws otherwise.
        extension.bind(binding.recycler, binding.refresh)
        extension.delegate = presenter

        setMainLifecycleDelegates(extension, presenter)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCommentaryBinding.inflate(inflater, container, false)
        return binding.root
    }
}
