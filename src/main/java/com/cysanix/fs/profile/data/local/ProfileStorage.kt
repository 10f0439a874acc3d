/*
 * Keeps the chosen favourite team in private SharedPreferences and republishes it through a
 * BehaviorSubject, so each subscriber gets the current team at once and then every later change.
 * The constructor seeds the subject from the stored values. setFavouriteTeam and
 * clearFavouriteTeam write the preferences first and then emit. hasSelectedFavouriteTeam reads the
 * subject, not the preferences.
 */
package com.cysanix.fs.profile.data.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.cysanix.fs.profile.domain.FavouriteTeamOption
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ProfileStorage(private val context: Application) {

    /**
     * After construction this always holds a value, because init emits one in either branch.
     */
    private val favouriteTeamSubject: BehaviorSubject<FavouriteTeamOption> = BehaviorSubject.create<FavouriteTeamOption>()

    init {
        val prefs = getPrefs()
        val underlyingTeamId = prefs.getInt(PREF_FAVOURITE_TEAM_ID, -1)
        val underlyingTeamName = prefs.getString(PREF_FAVOURITE_TEAM_NAME, null)
        val underlyingTeamOptaId = prefs.getString(PREF_FAVOURITE_TEAM_OPTA_ID, null)
        val underlyingTeamCompId = prefs.getString(PREF_FAVOURITE_TEAM_COMP_ID, null)
        // The competition id is optional here. A stored id of -1, a missing name or a missing opta
        // id all count as no selection.
        if (underlyingTeamId != -1 && underlyingTeamName != null && underlyingTeamOptaId != null) {
            favouriteTeamSubject.onNext(FavouriteTeamOption(underlyingTeamId, underlyingTeamName,
                underlyingTeamOptaId, true, underlyingTeamCompId))
        } else {
            favouriteTeamSubject.onNext(FavouriteTeamOption.none())
        }
    }

    fun setFavouriteTeam(team: FavouriteTeamOption) {
        val teamId = team.id
        favouriteTeamSubject.value?.let {
            // Only the id is compared, so a team with the same id but a changed name or opta id is
            // neither stored nor emitted.
            if (teamId == it.id) {
                // team hasn't changed - don't update
                return
            }
        }
        // apply saves to disk in the background, and the emission below does not wait for that
        // write.
        getPrefs().edit()
            .putInt(PREF_FAVOURITE_TEAM_ID, team.id)
            .putString(PREF_FAVOURITE_TEAM_NAME, team.name)
            .putString(PREF_FAVOURITE_TEAM_OPTA_ID, team.optaId)
            .putString(PREF_FAVOURITE_TEAM_COMP_ID, team.compId)
            .apply()

        favouriteTeamSubject.onNext(team)
    }

    fun hasSelectedFavouriteTeam(): Boolean {
        // True once the current value differs from FavouriteTeamOption.none() under that type's
        // equals.
        return favouriteTeamSubject.hasValue() && favouriteTeamSubject.value != FavouriteTeamOption.none()
    }

    fun getFavouriteTeam(): Observable<FavouriteTeamOption> = favouriteTeamSubject

    private fun getPrefs(): SharedPreferences =
        context.getSharedPreferences("profile_storage_prefs", Context.MODE_PRIVATE)

    fun clearFavouriteTeam() {
        getPrefs().edit()
            .remove(PREF_FAVOURITE_TEAM_ID)
            .remove(PREF_FAVOURITE_TEAM_NAME)
            .remove(PREF_FAVOURITE_TEAM_OPTA_ID)
            .apply()

        favouriteTeamSubject.onNext(FavouriteTeamOption.none())
    }

    companion object {
        private const val PREF_FAVOURITE_TEAM_ID: String = "PREF_FAVOURITE_TEAM_ID"
        private const val PREF_FAVOURITE_TEAM_NAME: String = "PREF_FAVOURITE_TEAM_NAME"
        private const val PREF_FAVOURITE_TEAM_COMP_ID: String = "PREF_FAVOURITE_TEAM_COMP_ID"
        private const val PREF_FAVOURITE_TEAM_OPTA_ID: String = "PREF_FAVOURITE_TEAM_OPTA_ID"
    }
}
