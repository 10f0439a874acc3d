/*
 * Shows the settings screen as a tab pager whose pages are chosen from the tab titles the view
 * model publishes. onCreate builds the view model from shared repositories and the io and
 * main-thread schedulers. onViewCreated then observes the tab list, and each non-null list
 * installs a new PagerAdapter and links the TabLayout to the pager. The adapter reads the tab list
 * and sign-in state from the view model's LiveData each time it builds a page. The full-profile
 * flag travels in the fragment arguments from newInstance to the Profile page.
 */
package com.cysanix.fs.settings.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.editprofile.EditProfileFragment
import com.cysanix.fs.settings.FanScoreSettings
import com.cysanix.fs.settings.ui.R
import com.cysanix.fs.settings.rules.FanScoreRulesFragment
import com.cysanix.fs.settings.signinprompt.SettingsSignInPromptFragment
import com.cysanix.fs.settings.support.SettingsSupportFragment
import com.cysanix.fs.settings.ui.prizes.FanScorePrizesFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsHomeFragment : Fragment() {

    private lateinit var viewModel: SettingsHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so the view model exists before onViewCreated starts observing it.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeShowTabs()

    }

    private fun initViewModel() {
        val authRepository = AuthHolder.ClientConfig.getAuthRepository()
        val prizesRepository = FanScoreSettings.prizesRepository
        val rulesRepository = FanScoreSettings.rulesRepository
        val ioScheduler = Schedulers.io()
        val uiScheduler = AndroidSchedulers.mainThread()

        val factory = SettingsHomeViewModelFactory(
            authRepository,
            prizesRepository,
            rulesRepository,
            ioScheduler,
            uiScheduler
        )

        // The provider keeps one view model for this fragment, so after a configuration change the
        // existing instance is returned and the factory goes unused.
        viewModel = ViewModelProviders.of(this, factory).get(SettingsHomeViewModel::class.java)
    }

    private fun observeShowTabs() {
        // Tied to the view lifecycle, so a recreated view subscribes again and LiveData replays
        // the latest list to it at once.
        viewModel.showTabs.observe(viewLifecycleOwner, Observer { tabs ->
            tabs?.let {
                // Each new tab list installs a fresh adapter, so the Profile page follows every
                // sign-in change (see getItemId).
                requireView().findViewById<ViewPager>(R.id.view_pager).adapter = PagerAdapter()
                // The tabs are filled from the adapter's getPageTitle values.
                requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.view_pager))
            }
        })
    }

    companion object {

        private const val ARG_IS_FULL_PROFILE = "ARG_IS_FULL_PROFILE"

        fun newInstance(isFullProfile: Boolean): SettingsHomeFragment {
            return SettingsHomeFragment().apply {
                // Kept in arguments so the flag survives the fragment being recreated.
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FULL_PROFILE, isFullProfile)
                }
            }
        }
    }

    /**
     * Inner so it can reach the view model and the outer fragment's arguments; pages live in the
     * child fragment manager.
     */
    inner class PagerAdapter: FragmentPagerAdapter(childFragmentManager) {

        override fun getItem(position: Int): Fragment {

            // Pages are picked by title, not position, because Prizes and Rules may be absent:
            // with [Profile, Rules, Support], position 1 gives Rules.
            val tab = getPageTitle(position)
            val fragment : Fragment = if (tab == "Profile") {
                // A sign-in value not yet emitted (null) counts as signed out and shows the
                // sign-in prompt.
                if(viewModel.userIsSignedIn.value == true) {
                    // These are the outer fragment's arguments; a missing flag gives false.
                    EditProfileFragment.newInstance(arguments?.getBoolean(ARG_IS_FULL_PROFILE) ?: false)
                }
                else {
                    SettingsSignInPromptFragment.newInstance()
                }
            }
            else if (tab == "Prizes") {
                FanScorePrizesFragment.newInstance()
            }
            else if (tab == "Rules") {
                FanScoreRulesFragment.newInstance()
            }
            else if (tab == "Support") {
                SettingsSupportFragment.newInstance()
            }
            else {
                throw IllegalStateException("Position does not exist")
            }
            return fragment
        }

        // The pager finds a page it made before by this id, so the Profile page's id follows the
        // sign-in state: signing in or out makes a new page instead of showing the old one.
        override fun getItemId(position: Int): Long =
            if (getPageTitle(position) == "Profile" && viewModel.userIsSignedIn.value == true) -1L else position.toLong()

        override fun getCount(): Int {
            // Zero while no tab list has been published.
            return viewModel.showTabs.value?.size ?: 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Throws if the list is unset; the adapter is only installed after a non-null list
            // arrives, and position must be below its size.
            return viewModel.showTabs.value!![position]
        }
    }
}
