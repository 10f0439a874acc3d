package com.cysanix.football.ui.main.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.cysanix.football.data.toolbar.model.ClubToolbarUpdate
import com.cysanix.football.data.toolbar.model.HomeToolbarUpdate
import com.cysanix.football.data.toolbar.model.MatchToolbarUpdate
import com.cysanix.football.data.toolbar.model.PlayerToolbarUpdate
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.ClubHeaderBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.rxbus.BusSubscriber
import uk.co.tribehive.fli.nottingham.R

/**
 * Routes the screens' toolbar events from the bus to the main toolbar: each event clears what the
 * previous screen set, then shows its title, match, club or player header.
 */
class MainRouter(
    private val baseActivity: BaseActivity,
    private val busSubscriber: BusSubscriber,
    private val sharedPreferences: SharedPreferences
) : MainLifecycleDelegate {

    companion object {
        /** The ids of the clubs the user follows, shared with the follow button. */
        const val FOLLOWED_CLUBS_KEY = "followed_clubs"
    }

    private var toolbar: ClubHeaderBinding? = null

    fun setToolbar(toolbar: ClubHeaderBinding) {
        this.toolbar = toolbar
        // Home's "More" button opens the live commentary, which only these video providers have.
        val provider = baseActivity.getString(R.string.video_provider)
        toolbar.root.findViewById<View>(R.id.home_more_button).visibility = if (listOf(R.string.video_provider_garlavo,
                R.string.content_provider_ripple_villa, R.string.video_provider_palace, R.string.video_provider_stream,
                R.string.video_provider_green4).any { baseActivity.getString(it) == provider }) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        busSubscriber.subscribe(ToolbarUpdate::class) { showToolbar(it) }
        busSubscriber.subscribe(HomeToolbarUpdate::class) { update ->
            reset(null)?.let {
                it.followed = true
                it.match = update.match
            }
        }
        busSubscriber.subscribe(MatchToolbarUpdate::class) { update ->
            reset(null)?.let {
                it.match = update.match
                // A newly loaded match opens the header; the same match's refreshes leave it as it is.
                if (update.openHeader) it.appBar.setExpanded(true)
            }
        }
        busSubscriber.subscribe(ClubToolbarUpdate::class) { update ->
            reset(update.club.teamName)?.let {
                it.club = update.club
                it.setHideLogo(true)
                it.followButton.setText(if (isFollowed(update.club.teamId)) R.string.toolbar_unfollow_button else R.string.toolbar_follow_button)
            }
        }
        busSubscriber.subscribe(PlayerToolbarUpdate::class) { update ->
            reset(update.player?.let { "${it.firstName} ${it.lastName}" })?.let { it.player = update.player }
        }
    }

    override fun onDestroy() {
        busSubscriber.unsubscribe()
    }

    fun isFollowed(teamId: String): Boolean =
        sharedPreferences.getStringSet(FOLLOWED_CLUBS_KEY, emptySet())?.contains(teamId) == true

    private fun showToolbar(update: ToolbarUpdate) {
        val binding = reset(update.title) ?: return
        binding.appBar.setExpanded(!update.shouldCollapse)
        val background = update.background?.let { ContextCompat.getDrawable(baseActivity, it) }
        binding.defaultImage = background
        binding.backgroundImage.setImageDrawable(background)
        update.color?.let { binding.titleText.setTextColor(ContextCompat.getColor(baseActivity, it)) }
        update.logo?.let { binding.clubLogo.setImageResource(it) }
    }

    /**
     * Clears the previous screen's header and sets the title, in the toolbar and the action bar.
     */
    private fun reset(title: String?): ClubHeaderBinding? {
        val binding = toolbar ?: return null
        binding.unbindAll()
        binding.titleText.text = title
        binding.toolbar.title = title ?: ""
        baseActivity.supportActionBar?.title = title ?: ""
        return binding
    }
}
