/*
 * Checks that ProfileStorage keeps the favourite team across instances: one instance writes it, a
 * new one on the same application context reads it back, and the whole FavouriteTeamOption must
 * compare equal.
 */
package com.cysanix.fs.profile

import com.cysanix.fs.profile.data.local.ProfileStorage
import com.cysanix.fs.profile.domain.FavouriteTeamOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileStorageTest {

    @Test
    fun theFavouriteTeamIsRestoredWholeAfterARestart() {
        val team = FavouriteTeamOption(5, "Nottingham", "174", true, "8")
        ProfileStorage(RuntimeEnvironment.getApplication()).setFavouriteTeam(team)

        assertEquals(team, ProfileStorage(RuntimeEnvironment.getApplication()).getFavouriteTeam().blockingFirst())
    }
}
