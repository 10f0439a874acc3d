package com.cysanix.lifecycle

import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.tribehive.fli.nottingham.R

@RunWith(RobolectricTestRunner::class)
class RobolectricHostTest {
    @Test
    fun appResourcesLoad() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Nottingham", app.getString(R.string.app_name))
    }
}
