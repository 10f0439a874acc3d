/*
 * Shows the prize images from FanScorePrizesViewModel inside the fragment's container. onCreate
 * starts screen tracking and gets the view model through PrizesViewModelFactory. onResume then
 * observes the prizes LiveData and rebuilds the container each time a value arrives. A non-empty
 * array gives one inflated ImageView per image string, while a null or empty one gives a single
 * empty-state view.
 */
package com.cysanix.fs.settings.ui.prizes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.settings.FanScoreSettings
import com.cysanix.fs.settings.ui.R
import com.cysanix.network.core.ICNetwork
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.startScreenTracking
import kotlinx.android.synthetic.main.fragment_fanscore_prizes.*

internal class FanScorePrizesFragment : Fragment() {

    private lateinit var viewModel: FanScorePrizesViewModel

    companion object {
        fun newInstance(): FanScorePrizesFragment {
            return FanScorePrizesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.startScreenTracking(Screen(
            "Settings", null
        ), activity)

        val viewModelFactory = PrizesViewModelFactory(
            FanScoreSettings.prizesRepository
        )
        // ViewModelProviders keeps this view model scoped to the fragment, so the repository
        // subscription survives configuration changes.
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)[FanScorePrizesViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()

        // onResume can run many times, so clearing this fragment's observers first leaves exactly
        // one active observer and each value is drawn once rather than once per resume.
        viewModel.prizes.removeObservers(this)
        viewModel.prizes.observe(this, Observer { container ->
            if (container?.isNotEmpty() == true) {
                // Clears the views from an earlier emission so a new array replaces the shown
                // images instead of adding to them.
                fanscore_prizes_container.removeAllViews()
                container.forEach { image ->
                    val imageView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_fanscore_prize, fanscore_prizes_container, false) as ImageView
                    ICNetwork.getImageLoader().load(image).into(imageView)
                    fanscore_prizes_container.addView(imageView)
                }
            } else {
                val imageView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_fanscore_prize_empty, fanscore_prizes_container, false)
                fanscore_prizes_container.addView(imageView)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fanscore_prizes, container, false)
    }
}
