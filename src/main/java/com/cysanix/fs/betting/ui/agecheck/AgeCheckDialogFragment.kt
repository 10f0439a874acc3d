/*
 * Shows the age check dialog, whose two buttons pass the user's answer to AgeCheckViewModel, and
 * closes it when the view model's dismissDialog LiveData emits. The view model is created in
 * onCreate, before onViewCreated wires up the buttons that call it, so the buttons never reach an
 * uninitialised property.
 */
package com.cysanix.fs.betting.ui.agecheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.betting.FanScoreBetting
import com.cysanix.fs.betting.ui.R
import com.cysanix.fs.tracker.Tracker

/**
 * A dialog fragment for the age check popup.
 */
class AgeCheckDialogFragment : DialogFragment() {

    private lateinit var viewModel: AgeCheckViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
        observeDismissDialog()
    }

    private fun initViewModel() {
        val factory = AgeCheckViewModelFactory(
                FanScoreBetting.bettingRepository,
                Tracker()
        )

        // ViewModelProviders ties the instance to this fragment, so a fragment recreated after a
        // configuration change gets the existing view model back, and the factory is used only
        // when none exists yet.
        viewModel = ViewModelProviders
                .of(this, factory)
                .get(AgeCheckViewModel::class.java)
    }

    private fun observeDismissDialog() {
        // With the fragment as lifecycle owner, dismiss runs only while the fragment is at least
        // started, and the observer is removed when the fragment is destroyed.
        viewModel.dismissDialog.observe(this, Observer {
            dismiss()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_age_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.over_18_button).setOnClickListener {
            viewModel.onOver18ButtonClicked()
        }

        requireView().findViewById<Button>(R.id.under_18_button).setOnClickListener {
            viewModel.onUnder18ButtonClicked()
        }

        // Back presses and outside touches no longer close the dialog, so the user has to pick one
        // of the two answers.
        isCancelable = false
    }

    companion object {

        fun newInstance(): AgeCheckDialogFragment {
            return AgeCheckDialogFragment()
        }
    }
}
