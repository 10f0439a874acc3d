/*
 * Checks PlayerPresenter's bio lookup against StandInFeeds. profileOf writes one bio, for team 174
 * and player p4000, and stores a player with the given opta id in a Realm of its own. It then
 * wires a view extension that records into shown and starts the presenter. A matching opta id
 * records the intro and bio joined by a bar, and any other opta id records a failure entry.
 */
package com.cysanix.football.ui.squad

import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.squad.SquadService
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.ui.RecordingTracking
import com.cysanix.football.ui.idleUntil
import com.cysanix.football.ui.squad.player.di.PlayerPresenter
import com.cysanix.football.ui.squad.player.view.PlayerViewExtensionContract
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerProfileTest {

    @get:Rule
    val feeds = StandInFeeds()

    private val shown = mutableListOf<String>()

    private fun profileOf(optaId: String): PlayerPresenter {
        // Only p4000 has a bio here, so the opta id passed in decides between the success case and
        // the failure case.
        feeds.write("player-bios.json", """[{"teamId":"174","playerId":"p4000","intro":"Number one.",
            "bio":"A commanding goalkeeper."}]""")
        // The Realm is named after the opta id, so the two tests do not share a database.
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("player-$optaId").build())
        realm.executeTransaction {
            it.copyToRealmOrUpdate(listOf(Player(id = "s0", optaId = optaId, firstName = "Adam", lastName = "Keeper")))
        }
        val tracking = RecordingTracking()
        val presenter = PlayerPresenter(tracking, realm, feeds.service(SquadService::class.java))
        presenter.viewExtension = object : PlayerViewExtensionContract {
            override fun setPlayerBio(intro: String, bio: String) { shown.add("$intro|$bio") }
            override fun shouldShowBio() = true
            override fun onGetPlayerBioFailure() { shown.add("failure") }
        }
        // id and teamId are both set before onCreate, which starts the lookup.
        presenter.id = "s0"
        presenter.teamId = "174"
        presenter.onCreate(null)
        // onCreate reports exactly one screen, described by the player's first and last name
        // together.
        assertEquals("Adam Keeper", tracking.screens.single()?.contentDescription)
        return presenter
    }

    @Test
    fun aPlayersProfileShowsHisBio() {
        profileOf("p4000")
        // The bio arrives asynchronously, so the test idles until something has been recorded.
        idleUntil { shown.isNotEmpty() }

        assertEquals(listOf("Number one.|A commanding goalkeeper."), shown)
    }

    @Test
    fun aPlayerWithoutABioShowsTheError() {
        profileOf("p9999")
        idleUntil { shown.isNotEmpty() }

        assertEquals(listOf("failure"), shown)
    }
}
