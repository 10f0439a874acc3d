/*
 * Fetches the squad for the team and competition ids held in string resources and maps each raw
 * player into a Player; the mapping runs inside the Observable, so a conversion failure arrives as
 * a stream error.
 */
package com.cysanix.football.data.squad

import android.content.res.Resources
import com.cysanix.football.data.squad.model.OptaPlayers
import com.cysanix.football.data.squad.model.Player
import rx.Observable
import uk.co.tribehive.fli.nottingham.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OptaSquadRepo(private val squadService: SquadService, private val resources: Resources) : SquadRepo {

    override fun squad(): Observable<List<Player>> {
        val team = resources.getString(R.string.team_id)
        val comp = resources.getString(R.string.comp_id)
        return squadService.optaSquad(team, comp)
                .map { players -> toPlayers(players) }
    }

    private fun toPlayers(players: OptaPlayers): List<Player> {
        return players.players.map { optaPlayer ->
            val ts = optaPlayer.birthDate?.let {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                    // The trailing Z is a quoted literal, so GMT is set here to read the time as
                    // UTC.
                    timeZone = TimeZone.getTimeZone("GMT")
                }.parse(it)
                date.time
            }

            // Absent names and position become empty strings; the image URL uses the player id
            // without a leading "p", so p12345 gives 12345.
            return@map Player(
                    id = optaPlayer.id,
                    optaId = optaPlayer.playerId,
                    firstName = optaPlayer.firstName ?: "",
                    lastName = optaPlayer.lastName ?: "",
                    shirtNumber = optaPlayer.shirtNumber?.toInt(),
                    position = optaPlayer.position ?: "",
                    height = optaPlayer.height?.toDouble(),
                    weight = optaPlayer.weight?.toDouble(),
                    dob = ts,
                    image = resources.getString(R.string.player_image_url, optaPlayer.playerId?.removePrefix("p")),
                    nationality = optaPlayer.country
            )
        }
    }
}
