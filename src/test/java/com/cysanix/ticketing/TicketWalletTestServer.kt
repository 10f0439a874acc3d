package com.cysanix.ticketing

import android.app.Application
import android.os.Looper
import android.util.Base64
import backend.StandInBackEnd
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.network.core.ICNetwork
import com.cysanix.ticketing.data.model.TicketWalletTicketDatabase
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.HttpUrl
import okhttp3.Interceptor
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Test rule: the stand-in back end on this machine over a ticketing.json with matches an hour and
 * ten days from now, and the wallet started as the app starts it (network, FanScore sign-in,
 * profile, DeviceIdentity). The FanScore servers are a FanScoreTestServer; what the
 * ticketing_wallet_url setting sends to 127.0.0.1:8765 reaches the back end on the free port it got.
 */
class TicketWalletTestServer : ExternalResource() {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val folder: File = Files.createTempDirectory("ticketing").toFile()
    private var backEnd: StandInBackEnd? = null

    lateinit var fanScore: FanScoreTestServer

    override fun before() {
        File(folder, "ticketing.json").writeText(document())
        // Made first, so the FanScore services are built with its redirection; its schedulers stay real.
        fanScore = FanScoreTestServer(app)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        AuthHolder.setApplication(app)
        AuthHolder.getAuthRepository().logout()
        ProfileManager.init(app, AuthHolder.getAuthRepository())
        ICNetwork.init(app, false, listOf(toTheWalletServer))
        start()
        DeviceIdentity.init(app)
    }

    override fun after() {
        stop()
        AuthHolder.getAuthRepository().logout()
        // Not closed: a wallet load still running on an io thread may be opening it, and closing it
        // then deadlocks. Each test has its own app files, so the next instance starts empty.
        TicketWalletTicketDatabase.destroyInstance()
        fanScore.stop()
        folder.deleteRecursively()
    }

    fun start() {
        backEnd = StandInBackEnd(folder, 0).also {
            it.start()
            walletPort = HttpUrl.get(it.url()).port()
        }
    }

    fun stop() {
        backEnd?.stop()
        backEnd = null
    }

    /** Signs a fan in to FanScore, as the sign-in screen does. */
    fun signIn(fan: String = "7", emailVerified: Boolean = true) =
        AuthHolder.getAuthRepository().setToken(jwt(fan, emailVerified), "bearer", "refresh", 3600, "read", "j1")

    /** Links the signed-in fan's ticket account, as the find-tickets dialog does. */
    fun link(email: String = FAN_EMAIL) {
        val token = AuthHolder.authClient.fanscoreToken.blockingFirst()
        DeviceIdentity.getTicketsWalletRepo().accountLink(token, "TALENT", email, null).blockingFirst()
        AuthHolder.authClient.refreshTicketingAccount()
    }

    /** Runs the main looper and its clock until condition holds, while the io threads answer. */
    fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    companion object {
        @Volatile
        private var walletPort = 0

        private val toTheWalletServer = Interceptor { chain ->
            val url = chain.request().url()
            chain.proceed(if (url.port() != 8765) chain.request()
                else chain.request().newBuilder().url(url.newBuilder().port(walletPort).build()).build())
        }

        const val FAN_EMAIL = "fan@example.com"

        /** A FanScore access token for the fan, valid for an hour. */
        fun jwt(fan: String = "7", emailVerified: Boolean = true) = b64("""{"alg":"none","typ":"JWT"}""") + "." +
            b64("""{"sub":"$fan","exp":${System.currentTimeMillis() / 1000 + 3600},"authorities":["ROLE_USER"],"email_verified":$emailVerified}""") + ".sig"

        private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        private fun time(hoursFromNow: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.UK)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + hoursFromNow * 3600_000))

        private fun ticket(id: String, email: String, event: String, hours: Long, status: String, seat: String, transferable: Boolean = true) =
            """{"id":"$id","accountEmail":"$email","sourceSystemEventId":"$event","eventName":"Nottingham v $event",
               "eventStart":"${time(hours)}","sourceSystemVenueName":"City Ground","blockReference":"T4","seatRow":"K",
               "seatNumber":"$seat","priceClass":"Adult","price":30.0,"status":"$status","barcode":"BC$id",
               "linearBarcodeType":"CODE_128","transferable":$transferable,"barcodeVisibilityWindow":3,
               "metadata":{"matchId":1,"homeTeamId":"t174","awayTeamId":"t2"}}"""

        /** Two tickets for a match in an hour, one for a match in ten days, one of another fan. */
        fun document() = """{"shopUrl":"http://127.0.0.1:8765/ticketing/shop",
            "clients":[{"id":1,"name":"Ticket office","sourceSystem":"TALENT"}],
            "accounts":[{"sourceSystemId":"TALENT","email":"$FAN_EMAIL","sourceSystemUserId":"10001"},
                        {"sourceSystemId":"TALENT","email":"other@example.com","sourceSystemUserId":"10002"}],
            "tickets":[${ticket("A1", FAN_EMAIL, "Leeds", 1, "BARCODE_ACTIVATABLE", "1")},
                       ${ticket("A2", FAN_EMAIL, "Leeds", 1, "BARCODE_ACTIVATED", "2", transferable = false)},
                       ${ticket("B1", FAN_EMAIL, "Derby", 240, "BARCODE_ACTIVATED", "3")},
                       ${ticket("C1", "other@example.com", "Leeds", 1, "BARCODE_ACTIVATABLE", "4")}]}"""
    }
}
