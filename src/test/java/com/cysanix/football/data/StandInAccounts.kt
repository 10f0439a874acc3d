package com.cysanix.football.data

import backend.AccountsBackEnd
import com.cysanix.auth.ICAuth
import com.cysanix.auth.impl.ICSportsAllianceAuthProvider
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.social.ICAuthSocialProvider
import org.robolectric.RuntimeEnvironment
import backend.StandInBackEnd
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.nio.file.Files

/**
 * Test rule: the stand-in back end on 127.0.0.1 with the accounts the test writes, and the services
 * made as WebServicesModule.createClient makes them, each under its server's path (the endpoint
 * settings' paths: "green4/", "player/", "fortress/" ...).
 */
class StandInAccounts : ExternalResource() {
    private val folder: File = Files.createTempDirectory("accounts").toFile()
    private val backEnd = StandInBackEnd(folder, 0)

    val accounts: AccountsBackEnd get() = backEnd.accounts()
    val url: String get() = backEnd.url()

    override fun before() {
        backEnd.start()
        write("accounts.json", """[
            {"provider":"stream","username":"fan@example.com","password":"pw"},
            {"provider":"sports_alliance","username":"fan@example.com","password":"pw","linkedTicketAccountId":"7001"},
            {"provider":"green4","username":"fan@example.com","password":"pw"},
            {"provider":"ripple","username":"fan@example.com","password":"pw"},
            {"provider":"boro-ripple","username":"fan@example.com","password":"pw"},
            {"provider":"fortress","username":"100234","password":"pw","email":"fan@example.com",
             "passes":[{"passNickName":"Season pass","purseNumber":1,"points":420,"balance":12.5}]},
            {"provider":"teamcard","username":"fan@example.com","password":"pw","clientRef":"TC-1",
             "email":"fan@example.com","birthDate":"1990-04-12","mobile":"0770","postcode":"NG2 5FJ",
             "surname":"Clough","firstName":"Brian","currentBalance":40,"pendingBalance":5}]""")
    }

    override fun after() {
        // The sign-in goes back to the app's own setting for the tests that follow.
        ICSportsAllianceAuthProvider.endpoint = null
        backEnd.stop()
        folder.deleteRecursively()
    }

    /** ICAuth with the Sports Alliance sign-in (and LinkedIn) on this back end, as the app starts it. */
    fun initSignIn() {
        ICSportsAllianceAuthProvider.endpoint = backEnd.url() + "auth/sports-alliance/"
        ICAuth.init(RuntimeEnvironment.getApplication(),
                mapOf(ICAuthProvider.SPORTS_ALLIANCE to listOf(ICAuthSocialProvider.LINKEDIN)), "174", "device-1")
    }

    fun write(document: String, json: String) = File(folder, document).writeText(json)

    fun <T> service(clazz: Class<T>, path: String = ""): T = Retrofit.Builder()
            .baseUrl(backEnd.url() + path)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
}
