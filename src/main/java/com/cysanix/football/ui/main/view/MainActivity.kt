package com.cysanix.football.ui.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.cysanix.football.BaseContext
import com.cysanix.football.databinding.DrawerActivityBinding
import com.cysanix.football.di.ActivityComponent
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.main.presenter.MainPresenter
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity
import com.cysanix.gdpronboarding.GDPR
import com.cysanix.hivecoreservice.HiveCoreBinder
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.onesignal.OneSignal
import com.snowplowanalytics.snowplow.tracker.Tracker
import uk.co.tribehive.fli.nottingham.R

/**
 * The app's one main screen: the toolbar, the navigation drawer and the content frame that the
 * navigator fills with each screen.
 */
class MainActivity : BaseActivity(), MainScreenContract {

    lateinit var tracker: Tracker
    lateinit var presenter: MainPresenter
    lateinit var service: HiveCoreBinder
    lateinit var navigationDrawer: NavigationDrawerViewExtension
    lateinit var navigator: UINavigator
    lateinit var router: MainRouter

    lateinit var binding: DrawerActivityBinding

    /**
     * Runs inside BaseActivity.onCreate, before the delegates' onCreate: the views and delegates
     * must be in place by then.
     */
    override fun doInjections(activityComponent: ActivityComponent) {
        activityComponent.injectTo(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.viewModel.toolbar)
        binding.viewModel.setPresenter(presenter)
        router.setToolbar(binding.viewModel)
        navigationDrawer.setViews(binding.drawerLayout, binding.navigationView)
        navigationDrawer.setToolbar(binding.viewModel.toolbar)
        navigationDrawer.eventsDelegate = presenter
        presenter.view = this
        setMainLifecycleDelegates(router, navigationDrawer, presenter, service)
        setExtraLifecycleDelegates(navigationDrawer)
    }

    /**
     * On a first run the GDPR onboarding opens this screen with its answers: push follows the
     * notifications answer, and the onboarding's screens go to the trackers with their times.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once, on the first creation: a recreated screen keeps the intent, and the fan may have changed push since.
        if (savedInstanceState == null && intent.hasExtra("gdpr_notifications_accepted")) {
            OneSignal.setSubscription(intent.getBooleanExtra("gdpr_notifications_accepted", false))
            GDPR.getScreenViewsForTracking().forEach { (screen, duration) ->
                TrackingHub.broadcaster().broadcast(BroadcastScreenView(screen, duration, this))
            }
        }
    }

    /**
     * The Garlavo player's "subscribe" opens the Garlavo account set-up with its video; the
     * membership intro goes on to the video account sign-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GarlavoVideoActivity.OPEN_GARLAVO_ACCOUNT_SETUP_REQUEST &&
            data?.getBooleanExtra(GarlavoVideoActivity.OPEN_GARLAVO_ACCOUNT_SETUP, false) == true) {
            navigator.showGarlavoAccountSetupScreen(false, data.getParcelableExtra(GarlavoVideoActivity.GARLAVO_VIDEO))
        } else if (requestCode == UINavigator.MEMBERSHIP_ONBOARD_RESULT) {
            navigator.showLinkVideoAccountScreen()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { (application as? BaseContext)?.setup(it) }
    }

    /**
     * The navigation (the drawer) can be locked away while a screen takes the whole window.
     */
    fun setBottomNavigationVisible(visible: Boolean) {
        binding.drawerLayout.setDrawerLockMode(
            if (visible) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * FanScore brings its own bar, so the app's toolbar steps aside while it shows.
     */
    fun enterFanScoreMode() {
        binding.viewModel.appBar.visibility = View.GONE
        // A gone app bar keeps its last bounds, which the content's scrolling behaviour would still leave room for.
        (findViewById<View>(R.id.fl_content).layoutParams as CoordinatorLayout.LayoutParams).behavior = null
    }

    fun exitFanScoreMode() {
        binding.viewModel.appBar.visibility = View.VISIBLE
        (findViewById<View>(R.id.fl_content).layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
    }
}
