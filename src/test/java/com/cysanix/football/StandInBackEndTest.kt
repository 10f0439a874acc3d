package com.cysanix.football

import backend.StandInBackEnd
import org.junit.AfterClass
import org.junit.BeforeClass
import java.io.File

/** Tests that run against the stand-in back end: a fresh one, with its data folder, for each test class. */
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
}
