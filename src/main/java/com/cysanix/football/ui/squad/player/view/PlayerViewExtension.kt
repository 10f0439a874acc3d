/*
 * Shows one player's details: onCreate puts the player the delegate returns for id into the
 * binding, and onResume posts that player to the bus as a PlayerToolbarUpdate. The delegate
 * reports back through setPlayerBio, which stores the bio as plain text, or through
 * onGetPlayerBioFailure, which shows a snackbar. binding and id must both be assigned before
 * onCreate runs, and the remaining lifecycle methods only forward to
 * EventsDelegatingViewExtension.
 */
package com.cysanix.football.ui.squad.player.view

import android.os.Bundle
import android.text.Html

import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.databinding.FragmentPlayerBinding
import com.cysanix.football.data.toolbar.model.PlayerToolbarUpdate
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus

import uk.co.tribehive.fli.nottingham.R

class PlayerViewExtension(
    private val rxBus: RxBus,
    private val context: BaseActivity
) : EventsDelegatingViewExtension<PlayerViewExtensionDelegate>, PlayerViewExtensionContract {

    /**
     * Must be assigned before onCreate or setPlayerBio, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPlayerBinding

    lateinit var id: String

    override var eventsDelegate: PlayerViewExtensionDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no delegate attached, both the player and the view model are bound as null.
        binding.player = eventsDelegate?.getPlayer(id)
        binding.viewModel = eventsDelegate
    }

    override fun onResume() {
        // The update is posted even when the delegate is missing, and then it carries a null
        // player.
        val playerUpdate = PlayerToolbarUpdate(eventsDelegate?.getPlayer(id))
        rxBus.post(playerUpdate)
    }

    override fun setPlayerBio(intro: String, bio: String) {
        binding.position = intro
        // From API 24 the flag overload is used, so each div ends with a single line break rather
        // than two, and the markup is dropped by toString.
        binding.name = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(bio, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString()
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(bio).toString()
        }
    }

    override fun shouldShowBio(): Boolean {
        // Read from resources, so the answer can change with the resource configuration.
        return context.resources.getBoolean(R.bool.show_player_bio)
    }

    override fun onGetPlayerBioFailure() {
        Snackbar
            .make(binding.root, R.string.squad_player_bio_error_message, Snackbar.LENGTH_LONG)
            .setActionTextColor(-1)
            .show()
    }

    /**
     * The qualified super calls choose EventsDelegatingViewExtension's implementation for this and
     * each of the lifecycle overrides below.
     */
    override fun onDestroy() {
        super<EventsDelegatingViewExtension>.onDestroy()
    }

    override fun onLowMemory() {
        super<EventsDelegatingViewExtension>.onLowMemory()
    }

    override fun onPause() {
        super<EventsDelegatingViewExtension>.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super<EventsDelegatingViewExtension>.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super<EventsDelegatingViewExtension>.onStart()
    }

    override fun onStop() {
        super<EventsDelegatingViewExtension>.onStop()
    }
}
