package com.cysanix.football.data.fortress

import com.cysanix.football.data.StandInAccounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava.HttpException

@RunWith(RobolectricTestRunner::class)
class FortressRepoTest {

    @get:Rule
    val server = StandInAccounts()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every use builds a new repo and service, all under the "fortress/"
     * path.
     */
    private val repo get() = FortressRepo(server.service(FortressService::class.java, "fortress/"))

    @Test
    fun loginThenTheAccountAndItsPurseTransactionsNewestFirst() {
        // Of these four entries, only the first two belong to purse 1 with a date that has passed.
        // The other-purse entry and the one dated 2999 are absent from the list the test expects.
        server.write("fortress-transactions.json", """[
            {"fanID":"100234","purseNumber":1,"date":"2026-10-04T15:00:00.000Z","description":"Food","points":12,"amount":-6.5},
            {"fanID":"100234","purseNumber":1,"date":"2026-11-21T15:00:00.000Z","description":"Top-up","points":0,"amount":20.0},
            {"fanID":"100234","purseNumber":2,"date":"2026-11-22T15:00:00.000Z","description":"Other purse","points":1,"amount":1.0},
            {"fanID":"100234","purseNumber":1,"date":"2999-01-01T00:00:00.000Z","description":"Not yet","points":1,"amount":1.0}]""")

        // The Fortress account signs in with the username "100234", not with its email, which is
        // stored as a separate field in accounts.json.
        val fanId = repo.login(context, "100234", "pw").toBlocking().single().data!!.fanID
        val account = repo.account(context, fanId).toBlocking().single().data
        // The first pass written by StandInAccounts has purseNumber 1, so the transactions are
        // requested for purse 1.
        val purse = account.userData.passes.first().purseNumber
        val transactions = repo.transactions(context, fanId, purse).toBlocking().single().data.transactions

        assertEquals("fan@example.com", account.userData.email)
        // The expected order is newest first: Top-up (21 Nov) comes before Food (4 Oct), although
        // the file lists Food first.
        assertEquals(listOf("Top-up", "Food"), transactions.map { it.description })
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val error = runCatching { repo.login(context, "100234", "nope").toBlocking().single() }.exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 401)
    }
}
