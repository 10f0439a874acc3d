/*
 * Runs the app's navigation drawer. It joins the drawer and toolbar into a hamburger toggle, trims
 * the drawer menu by resource and config flags, adds pinned train stations as extra items, and
 * turns item taps into calls on eventsDelegate. setViews and setToolbar may be called in either
 * order, and the toggle is built once both have run. setViews must come before onCreate, because
 * navigationView is read there. currentMenu records which menu resource is showing (main, help or
 * settings), and updateMenu uses it to decide what to rebuild or remove.
 */
package com.cysanix.football.ui.main.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.football.data.tribehive.TribeHiveService
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.travel.train.PinnedStationEvent
import com.cysanix.football.ui.travel.train.PinnedStationService
import com.cysanix.rxbus.BusSubscriber
import uk.co.tribehive.fli.nottingham.R

/**
 * Serves as both a lifecycle delegate and a view extension, so the host activity forwards
 * onCreate, onResume and back presses to it and receives navigation requests through
 * eventsDelegate.
 */
class NavigationDrawerViewExtension(
        private val activity: BaseActivity,
        private val drawerToggleFactory: DrawerToggleFactory,
        private val tribeHiveService: TribeHiveService,
        private val pinnedStationService: PinnedStationService,
        private val busSubscriber: BusSubscriber
) : ExtraLifecycleDelegate, MainLifecycleDelegate, EventsDelegatingViewExtension<NavigationDrawerViewExtensionDelegate> {

    /**
     * While this is null, taps on items that call the delegate do nothing except close the drawer.
     */
    override var eventsDelegate: NavigationDrawerViewExtensionDelegate? = null

    /**
     * Set only in setViews, so onCreate, updateMenu and item handling all depend on setViews
     * having run first.
     */
    private lateinit var navigationView: NavigationView
    private var drawer: DrawerLayout? = null
    private var toolbar: Toolbar? = null
    private var toggle: ActionBarDrawerToggle? = null

    /**
     * Starts as the main drawer menu, and only switchToSubMenu and the nav_back branch change it.
     */
    private var currentMenu = R.menu.activity_main_drawer

    fun setViews(drawer: DrawerLayout, navigationView: NavigationView) {
        this.drawer = drawer
        this.navigationView = navigationView

        // Does nothing here if setToolbar has not run yet; the toggle is then built when the
        // toolbar arrives.
        createDrawerToggle()

        // Both click listeners below are attached to views inside the drawer's first header.
        val drawerHeader = navigationView.getHeaderView(0)

        drawerHeader.findViewById<ImageView>(R.id.header_image).setOnClickListener {
            eventsDelegate?.openHome()
            drawer.closeDrawer(GravityCompat.START)
        }

        // The close button in the header is wired only when the team_id resource equals "t7".
        if (drawerHeader.resources.getString(R.string.team_id) == "t7") {
            drawerHeader.findViewById<ImageView>(R.id.x_button).setOnClickListener {
                drawer.closeDrawer(GravityCompat.START)
            }
        }
    }

    fun setToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
        createDrawerToggle()
    }

    /**
     * Builds the toggle only once both drawer and toolbar are set, so whichever setter runs second
     * creates it.
     */
    private fun createDrawerToggle() {
        if (drawer != null && toolbar != null) {
            toggle = drawerToggleFactory.create(
                    activity, drawer!!, toolbar!!, R.string.navigation_drawer_open, R.string.navigation_drawer_close
            )
            toggle?.let {
                drawer!!.addDrawerListener(it)
                // Makes the hamburger icon match whether the drawer is open or closed right now.
                it.syncState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        navigationView.setNavigationItemSelectedListener { onNavigationItemSelected(it.itemId) }
        // A null tint list leaves the menu icons in their own drawable colours, while the flag
        // forces a single colorMenuItemIcon tint on all of them.
        navigationView.setItemIconTintList(if (!activity.resources.getBoolean(R.bool.navigation_drawer_tint_icons)) {
            null
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorMenuItemIcon))
        })
    }

    /**
     * Always returns true, so the activity treats every back press as handled here: it closes an
     * open drawer first, otherwise it asks the delegate to navigate back.
     */
    override fun onBackPressed(): Boolean {
        if (drawer?.isDrawerOpen(GravityCompat.START) == true) {
            drawer?.closeDrawer(GravityCompat.START)
        } else {
            eventsDelegate?.navigateBack()
        }
        return true
    }

    override fun onResume() {
        val tribeHiveEnforced = activity.resources.getBoolean(R.bool.tribehive_connect_enforced)
        val tribeHiveInstalled = tribeHiveService.isTribeHiveInstalled()

        // Hides the drawer indicator only when TribeHive connect is enforced and TribeHive is not
        // installed; for example, enforced true and installed false gives false.
        toggle?.isDrawerIndicatorEnabled = !(tribeHiveEnforced and !tribeHiveInstalled)

        // Any PinnedStationEvent on the bus rebuilds the menu, so pinning or unpinning a station
        // shows up without reopening the screen.
        busSubscriber.subscribe(PinnedStationEvent::class) { updateMenu() }

        updateMenu()
    }

    /**
     * For the main menu, this re-inflates the menu and re-adds stations before removing hidden
     * items. For the help menu, it only removes items from the menu already inflated, and it
     * leaves the settings menu unchanged.
     */
    private fun updateMenu() {
        if (currentMenu == R.menu.activity_main_drawer) {
            updateTravelMenu()

            // The video item stays only when the video_provider string equals one of these
            // provider resource strings.
            if (activity.getString(R.string.video_provider) !in arrayOf(
                            activity.getString(R.string.video_provider_sports_alliance),
                            activity.getString(R.string.content_provider_green4),
                            activity.getString(R.string.content_provider_ripple_boro),
                            activity.getString(R.string.content_provider_ripple_villa),
                            activity.getString(R.string.video_provider_stream),
                            activity.getString(R.string.video_provider_garlavo),
                            activity.getString(R.string.video_provider_palace))) {
                navigationView.menu.removeItem(R.id.nav_video)
            }

            val trainDefaultStations = activity.resources.getStringArray(R.array.train_default_stations)
            // With no default stations configured, the travel entry is removed from the drawer.
            if (trainDefaultStations.isEmpty()) {
                navigationView.menu.removeItem(R.id.nav_travel)
            }

            // A blank string resource is the switch that hides each of these optional items.
            if (activity.getString(R.string.fifty_fifty_navigation_item).isNullOrBlank()) {
                navigationView.menu.removeItem(R.id.nav_fifty_fifty)
            }

            if (activity.getString(R.string.hospitality_url).isNullOrBlank()) {
                navigationView.menu.removeItem(R.id.nav_hospitality)
            }

            if (activity.getString(R.string.memberships_navigation_item).isNullOrBlank()) {
                navigationView.menu.removeItem(R.id.nav_memberships)
            }

            if (!activity.resources.getBoolean(R.bool.tribehive_connect_enabled)) {
                navigationView.menu.removeItem(R.id.nav_tribehive)
            }
        }

        // In the help menu, FAQs are shown only when TribeHive connect is enabled.
        if (currentMenu == R.menu.activity_main_drawer_help) {
            if (!activity.resources.getBoolean(R.bool.tribehive_connect_enabled)) {
                navigationView.menu.removeItem(R.id.nav_faqs)
            }
        }
    }

    private fun updateTravelMenu() {
        // Clearing first stops repeated calls from stacking duplicate station items onto the menu.
        navigationView.menu.clear()
        navigationView.inflateMenu(currentMenu)

        // Each pinned station gets its own item, prefixed with a tinted pin icon
        var order = 0
        // Station items get orders 100, 101 and so on in list order, so they sort after
        // lower-ordered inflated items. Their ids are generated, so no branch of the when matches
        // them.
        pinnedStationService.getPinnedStations().forEach { station ->
            val item = navigationView.menu.add(0, View.generateViewId(), 100 + order++, station.first)
            val imageSpan = ImageSpan(activity, R.drawable.menu_pin, DynamicDrawableSpan.ALIGN_BOTTOM)
            DrawableCompat.setTint(DrawableCompat.wrap(imageSpan.drawable),
                    ContextCompat.getColor(activity, R.color.colorMenuItemIcon))
            // A title such as "Derby" becomes "    Derby", and the span draws the pin over the
            // first space, leaving the other three as padding before the name.
            val menuSpannable = SpannableString("    " + item.title)
            menuSpannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            item.title = menuSpannable
        }
    }

    /**
     * Every path returns true, so the tapped item is always reported as handled.
     */
    private fun onNavigationItemSelected(id: Int): Boolean {
        when (id) {
            R.id.nav_accounts -> eventsDelegate?.openAccounts()
            // Returns before the drawer-closing step, so the drawer stays open on the restored
            // main menu; updateMenu then clears and inflates it again before adding stations.
            R.id.nav_back -> {
                navigationView.menu.clear()
                navigationView.inflateMenu(R.menu.activity_main_drawer)
                currentMenu = R.menu.activity_main_drawer
                updateMenu()
                return true
            }
            R.id.nav_families -> eventsDelegate?.openUrl(activity.getString(R.string.nav_families_link_out_url))
            R.id.nav_faqs -> eventsDelegate?.openFaqs()
            R.id.nav_fastpay_portal -> eventsDelegate?.openFastPayPortal()
            R.id.nav_feedback -> eventsDelegate?.openFeedback()
            R.id.nav_fifty_fifty -> eventsDelegate?.openFiftyFifty()
            R.id.nav_fixtures -> eventsDelegate?.openFixtures(activity.getString(R.string.team_id))
            // After switching to the help menu, updateMenu applies the FAQ rule to it.
            R.id.nav_help -> {
                switchToSubMenu(R.menu.activity_main_drawer_help)
                updateMenu()
                return true
            }
            R.id.nav_home -> eventsDelegate?.openHome()
            R.id.nav_hospitality -> eventsDelegate?.openHospitality()
            R.id.nav_invite -> eventsDelegate?.openInvite()
            R.id.nav_kick_it_out -> eventsDelegate?.openKickItOut()
            R.id.nav_kit -> eventsDelegate?.openKit()
            R.id.nav_ladies -> eventsDelegate?.openUrl(activity.getString(R.string.ladies_url))
            R.id.nav_livescores -> eventsDelegate?.openLiveScores()
            R.id.nav_match_center -> eventsDelegate?.openMatchCenter()
            R.id.nav_memberships -> eventsDelegate?.openMemberships()
            R.id.nav_new_stadium -> eventsDelegate?.openUrl(activity.getString(R.string.new_stadium_link_out_url))
            R.id.nav_news -> eventsDelegate?.openNews()
            R.id.nav_partners -> eventsDelegate?.openPartners()
            R.id.nav_podcast -> eventsDelegate?.openUrl(activity.getString(R.string.podcast_url))
            R.id.nav_polls -> eventsDelegate?.openPolls()
            R.id.nav_preferences -> eventsDelegate?.openPreferences()
            R.id.nav_preoday -> eventsDelegate?.openPreoday()
            R.id.nav_privacy -> eventsDelegate?.openPrivacy()
            R.id.nav_rewards -> eventsDelegate?.openRewards()
            R.id.nav_season_tickets_main -> eventsDelegate?.openSeasonTickets()
            // The settings sub-menu is not passed through updateMenu, so none of its items are
            // removed.
            R.id.nav_settings -> {
                switchToSubMenu(R.menu.activity_main_drawer_settings)
                return true
            }
            R.id.nav_shop -> eventsDelegate?.openShop()
            R.id.nav_squad -> eventsDelegate?.openSquad()
            R.id.nav_standings -> eventsDelegate?.openStandings()
            R.id.nav_terms -> eventsDelegate?.openTerms()
            // The tickets URL is read from Firebase Remote Config at tap time rather than from
            // resources.
            R.id.nav_tickets -> eventsDelegate?.openTickets(
                    FirebaseRemoteConfig.getInstance().getString("tickets_online_url"))
            R.id.nav_travel -> eventsDelegate?.openTravel()
            R.id.nav_tribehive -> eventsDelegate?.openTribeHive()
            R.id.nav_twitter -> eventsDelegate?.openTwitter()
            R.id.nav_u18_fixtures -> eventsDelegate?.openFixtures(activity.getString(R.string.fixtures_u18_team_id))
            R.id.nav_u23_fixtures -> eventsDelegate?.openFixtures(activity.getString(R.string.fixtures_u23_team_id))
            R.id.nav_video -> eventsDelegate?.openVideo()
            R.id.nav_youtube -> eventsDelegate?.openYouTube()
            else -> {
                // Pinned station items have generated ids, so they are matched by their trimmed title
                pinnedStationService.getPinnedStations().find { it.first == navigationView.menu.findItem(id).title.trim().toString() }?.let {
                    // For example, the title "    Derby" trims to "Derby" and matches a station
                    // whose first value is "Derby"; that pair's first and second then build the
                    // search.
                    eventsDelegate?.openTrainStation(TrainStationSearch(it.first, it.second))
                }
            }
        }

        // Reached by every item except back, help and settings, which return early and keep the
        // drawer open.
        drawer?.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Every sub-menu passed in must contain a nav_back item, because the code below reads it
     * without a null check.
     */
    private fun switchToSubMenu(menu: Int) {
        navigationView.menu.clear()
        navigationView.inflateMenu(menu)

        val backItem = navigationView.menu.findItem(R.id.nav_back)
        // When the menu XML gives the back item no icon, an arrow is drawn over the first of three
        // leading spaces in its title instead.
        if (backItem.icon == null) {
            val imageSpan = ImageSpan(activity, R.drawable.ic_arrow_back_black_18dp,
                    DynamicDrawableSpan.ALIGN_BOTTOM)
            val menuSpannable = SpannableString("   " + backItem.title)
            menuSpannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            backItem.title = menuSpannable
        }

        // Set after inflating so that the updateMenu call in the help branch sees the new menu.
        currentMenu = menu
    }
}
