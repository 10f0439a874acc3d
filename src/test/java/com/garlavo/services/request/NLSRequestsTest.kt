/*
 * Checks, under Robolectric, which method path and query parameters the publish-point,
 * program-details and register requests build from their setters and putParam calls. Each test
 * compares whole maps, so any extra or missing key fails it.
 */
package com.garlavo.services.request

import com.garlavo.services.response.NLSPublishPointResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NLSRequestsTest {

    /**
     * An empty concrete subclass, needed only because AbstractRegisterRequest is abstract.
     */
    private class RegisterRequest : AbstractRegisterRequest<NLSPublishPointResponse>()

    @Test
    fun liveGamePublishPointAsksForTheBroadcastStreamWithDrmToken() {
        val request = NLSPublishPointRequest(
            RuntimeEnvironment.getApplication(), NLSPublishPointRequest.Type.GAME, "2041"
        )
        request.setGs(NLSPublishPointRequest.GameStreamStatus.LIVE)
        request.putParam("deviceid", "install-1")
        request.putParam("gt", NLSPublishPointRequest.GameStreamType.BROADCAST.value)
        request.setDRMToken(true)

        assertEquals("/publishpoint", request.methodName)
        /**
         * LIVE becomes gs "1" and BROADCAST's value is "1". No test step sets ppt "phone", so the
         * request adds that key itself.
         */
        assertEquals(
            mapOf("type" to "game", "id" to "2041", "ppt" to "phone", "gs" to "1", "gt" to "1",
                "token" to "true", "deviceid" to "install-1"),
            request.params
        )
    }

    @Test
    fun videoPublishPointSendsNoGameStatusOrTokenAndPutParamsWin() {
        val request = NLSPublishPointRequest(
            RuntimeEnvironment.getApplication(), NLSPublishPointRequest.Type.VIDEO, "77"
        )
        // For a VIDEO request the game status is not sent. The later putParam id 78 replaces the
        // constructor's 77, and putting null removes clubid rather than storing it.
        request.setGs(NLSPublishPointRequest.GameStreamStatus.LIVE)
        request.putParam("id", "78")
        request.putParam("clubid", "12")
        request.putParam("clubid", null)

        assertEquals(mapOf("type" to "video", "id" to "78", "ppt" to "phone"), request.params)
        assertEquals(mapOf("id" to "5"), NLSProgramDetailsRequest("5").params)
    }

    @Test
    fun registerRequestSendsOnlyTheFieldsThatAreSetAndInRange() {
        val request = RegisterRequest()
        request.username = "fan"
        // The empty email, month 13 and expiry month 0 are all left out of defaultParams, while
        // year 1995 and day 31 are kept.
        request.email = ""
        request.dobyear = 1995
        request.dobmonth = 13
        request.dobdate = 31
        request.cardexpmonth = 0
        request.cardexpyear = 2030
        request.cardsc = "123"
        request.billingAddress1 = "1 Trent End"

        assertEquals(
            mapOf("username" to "fan", "dobyear" to "1995", "dobdate" to "31", "cardexpyear" to "2030",
                "cardsc" to "123", "billing_address1" to "1 Trent End"),
            request.defaultParams
        )
        assertEquals("/secure/register", request.methodName)
        // iaplink appears only after setIaplink, and then as the string "true".
        assertFalse(request.defaultParams.containsKey("iaplink"))
        request.setIaplink(true)
        assertEquals("true", request.defaultParams["iaplink"])
    }
}
