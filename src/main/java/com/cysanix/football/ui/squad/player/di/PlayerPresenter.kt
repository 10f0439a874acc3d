/*
 * Looks up a player in the local Realm store by id and reports a tracking screen named after that
 * player. When the view extension asks for it, it also fetches the player's intro and bio from the
 * squad service. The request runs on the IO scheduler and delivers results on the main thread. The
 * results go to the view extension, or on failure it signals the extension and logs the error.
 * viewExtension, id and teamId are lateinit and must be set before onCreate, and the held
 * subscription is cancelled in onPause.
 */
package com.cysanix.football.ui.squad.player.di

import android.os.Bundle
import com.cysanix.football.data.squad.SquadService
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.data.squad.model.RealisePlayerResponse
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.squad.player.view.PlayerScreenContract
import com.cysanix.football.ui.squad.player.view.PlayerViewExtensionContract
import com.cysanix.football.ui.squad.player.view.PlayerViewExtensionDelegate
import io.realm.Realm
import logging.errors.ErrorLog
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class PlayerPresenter @Inject constructor(
    private val trackingService: TrackingService,
    private val realm: Realm,
    private val squadService: SquadService
) : BasePresenter<PlayerScreenContract>(),
    PlayerViewExtensionDelegate {

    lateinit var viewExtension: PlayerViewExtensionContract

    lateinit var id: String

    lateinit var teamId: String

    private var playerRealiseSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val player = getPlayer(id)

        // The bio is requested only when the stored player exists, has an optaId and the extension
        // says the bio should be shown; otherwise no network call is made.
        player?.optaId?.let { playerId ->
            if (viewExtension.shouldShowBio().not()) {
                return@let
            }

            getPlayerBio(teamId, playerId)
        }

        // When no player is found, both parts interpolate as the text "null", giving a screen name
        // of "null null".
        val screenName = "${player?.firstName} ${player?.lastName}"
        trackingService.setCurrentScreen(
            Screen(
                "Player",
                id,
                screenName
            )
        )
    }

    override fun onPause() {
        super.onPause()

        // Cancels any in-flight bio request so its success or failure callbacks no longer reach
        // the view after pause.
        playerRealiseSubscription?.unsubscribe()
    }

    override fun getPlayer(id: String): Player? {
        // Returns the first Player whose id matches, or null when none is stored.
        return realm.where(Player::class.java).equalTo("id", id).findFirst()
    }

    override fun getPlayerBio(
        teamId: String,
        playerId: String
    ) {
        playerRealiseSubscription =
            squadService.realisePlayer(
                teamId,
                playerId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGetPlayerBioSuccess, this::onGetPlayerBioFailure)
    }

    override fun onGetPlayerBioSuccess(response: RealisePlayerResponse?) {
        response?.player?.let { player ->
            val intro = player.intro ?: ""
            val bio = player.bio ?: ""
            viewExtension.setPlayerBio(intro, bio)
        }
    }

    override fun onGetPlayerBioFailure(throwable: Throwable?) {
        viewExtension.onGetPlayerBioFailure()
        throwable?.let { ErrorLog.log(it) }
    }
}
