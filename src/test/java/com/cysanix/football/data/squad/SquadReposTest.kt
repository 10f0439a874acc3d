/*
 * Checks the two squad repositories built on SquadService. OptaSquadRepo filters squads.json to
 * one team and competition and turns its string fields into typed player values, with absent
 * fields mapped to defaults. RippleSquadRepo reads ripple-squad.json, which already has the app's
 * player shape.
 */
package com.cysanix.football.data.squad

import com.cysanix.football.data.StandInFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SquadReposTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun theOptaSquadOfTheClubsCompetitionIsMappedToPlayers() {
        // Only x1 and x2 match both teamId 174 and competitionId 8. x3 differs in competition and
        // x4 in team. x2 has no names, number, size or dates, so it shows how absent fields are
        // mapped.
        feeds.write("squads.json", """[
            {"teamId":"174","competitionId":"8","id":"x1","playerId":"p4321","firstName":"Sam","lastName":"Keeper",
             "shirtNumber":"1","position":"Goalkeeper","height":"1.91","weight":"85.5",
             "birthDate":"1996-02-03T00:00:00.000Z","country":"England"},
            {"teamId":"174","competitionId":"8","id":"x2","playerId":"p99"},
            {"teamId":"174","competitionId":"9","id":"x3","playerId":"p5"},
            {"teamId":"1","competitionId":"8","id":"x4","playerId":"p6"}]""")

        val squad = OptaSquadRepo(feeds.service(SquadService::class.java), RuntimeEnvironment.getApplication().resources)
                .squad().toBlocking().single()

        assertEquals(listOf("x1", "x2"), squad.map { it.id })
        val keeper = squad[0]
        // The shirt number string "1" becomes an Int, and the height string becomes a Double
        // compared with zero tolerance.
        assertEquals(1, keeper.shirtNumber)
        assertEquals(1.91, keeper.height!!, 0.0)
        // The birthDate at UTC midnight becomes epoch milliseconds: 9529 days times 86,400,000
        // gives 823305600000.
        assertEquals(823305600000L, keeper.dob)
        // The image path is built from playerId with its leading p removed, so p4321 gives
        // players/4321.png on the feeds host.
        assertEquals("http://127.0.0.1:8765/players/4321.png", keeper.image)
        val unnamed = squad[1]
        // A missing first name becomes an empty string, while a missing dob and shirt number stay
        // null.
        assertEquals("", unnamed.firstName)
        assertNull(unnamed.dob)
        assertNull(unnamed.shirtNumber)
    }

    @Test
    fun theRippleSquadComesInTheAppsShape() {
        feeds.write("ripple-squad.json", """[{"id":"r1","firstName":"Ann","lastName":"Winger","shirtNumber":11}]""")

        val squad = RippleSquadRepo(feeds.service(SquadService::class.java)).squad().toBlocking().single()

        assertEquals("Winger", squad[0].lastName)
        // Here shirtNumber arrives as a JSON number, not as the string form used in squads.json.
        assertEquals(11, squad[0].shirtNumber)
    }
}
