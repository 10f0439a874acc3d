package com.cysanix.football

import backend.StandInBackEnd
import android.os.Looper
import com.cysanix.fs.auth.AuthHolder
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Tests that run against the stand-in back end: a fresh one, with its data folder, for each test class.
 * Each test starts signed out of FanScore: its sign-in outlives the application that Robolectric
 * makes for each test, and one made at an earlier class's stand-in is refused by this one.
 */
abstract class StandInBackEndTest {

    companion object {
        @JvmStatic
        protected lateinit var backEnd: StandInBackEnd

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backEnd = StandInBackEnd(File("stubs/backend/data"), StandInBackEnd.DEFAULT_PORT).also { it.start() }
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backEnd.stop()
    }

    @Before
    fun signOutOfFanScore() = AuthHolder.getAuthRepository().logout()

    /**
     * Lets a snackbar that the test left showing time out. The snackbar queue is the process's, and
     * Robolectric drops the timeout with the test's looper: left current, the snackbar would hold
     * the next test's one in line, where only a weak reference keeps it (a GC then loses it).
     */
    @After
    fun letSnackbarsTimeOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}
