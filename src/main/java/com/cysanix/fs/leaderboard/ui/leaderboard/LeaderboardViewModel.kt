/*
 * Pages ranked users for a season, month or round leaderboard into LiveData rows that the UI
 * observes. setData must be called first, because it fills the lateinit type, id and season and
 * then asks for the first page. loadMoreUsers either takes preloaded rankings as a single, final
 * page or fetches a page from LeaderboardRepository. getPoints then fetches per-user summaries
 * from PredictorRepository, and refreshLeaderboardRows appends rows built from both sources.
 * showLoading also guards against overlapping requests, moreUsersAvailable stops paging, and every
 * subscription runs on ioScheduler, delivers on uiScheduler and is cleared in onCleared.
 */
package com.cysanix.fs.leaderboard.ui.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.leaderboard.data.LeaderboardRepository
import com.cysanix.fs.leaderboard.domain.LeaderboardRankings
import com.cysanix.fs.leaderboard.domain.LeaderboardUser
import com.cysanix.fs.leaderboard.ui.LeaderboardRowViewState
import com.cysanix.fs.leaderboard.ui.multi.MultiLeaderboardFragment
import com.cysanix.fs.predictor.data.PredictorRepository
import com.cysanix.fs.predictor.domain.FanScoreUser
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class LeaderboardViewModel(
    private val leaderboardRepository: LeaderboardRepository,
    private val predictorRepository: PredictorRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    /**
     * Posting Unit works as an event signal, so observers react to each failure even though the
     * value carries nothing.
     */
    val showGenericError = MutableLiveData<Unit>()
    /**
     * Holds the rows from all pages so far, and its size is the offset for the next page request.
     */
    val showLeaderboard = MutableLiveData<List<LeaderboardRowViewState>>()
    /**
     * The current user's own row, which getPoints requests only while no row has been set yet.
     */
    val showUserRow = MutableLiveData<LeaderboardRowViewState>()
    val showLoading = MutableLiveData<Boolean>()

    private lateinit var leaderboardType: MultiLeaderboardFragment.LeaderboardType
    private lateinit var leaderboardId: String
    private lateinit var leaderboardSeasonId: String
    /**
     * Used only as the denominator in the points text.
     */
    private var leaderboardSize: Int = 0
    /**
     * When this is non-null, these rankings are shown as they are and no page is fetched.
     */
    private var leaderboardRankings: LeaderboardRankings? = null
    /**
     * Cleared by a short page or by preloaded rankings, and set back to true after a failed
     * multi-user summary fetch so the page can be requested again.
     */
    private var moreUsersAvailable = true
    private val disposables = CompositeDisposable()

    fun setData(
        rankings: LeaderboardRankings?,
        type: MultiLeaderboardFragment.LeaderboardType,
        id: String,
        size: Int,
        seasonId: String?
    ) {
        this.leaderboardType = type
        this.leaderboardId = id
        this.leaderboardSize = size
        // A null season becomes an empty string, which is then passed to every repository and
        // summary call.
        this.leaderboardSeasonId = seasonId ?: ""

        leaderboardRankings = rankings
        loadMoreUsers()
    }

    fun loadMoreUsers() {
        // A null value counts as not loading, so the first call goes ahead. While a request is in
        // flight, further calls do nothing.
        if (showLoading.value == null || !showLoading.value!!) {
            if (moreUsersAvailable) {
                val currentIndex = showLeaderboard.value?.size ?: 0
                val observable: Observable<LeaderboardRankings>
                // nextLimit is an end index, not a count. After two full pages there are 40 rows,
                // so the request uses 40 and 60.
                val nextLimit = currentIndex + USERS_PER_PAGE

                showLoading.value = true

                if (leaderboardRankings != null) {
                    // Preloaded rankings form the only page, so paging stops here.
                    moreUsersAvailable = false
                    getPoints(leaderboardRankings!!)
                } else {
                    when (leaderboardType) {
                        MultiLeaderboardFragment.LeaderboardType.SEASON -> {
                            observable = leaderboardRepository.getSeasonLeaderboard(leaderboardSeasonId, currentIndex, nextLimit)
                        }
                        MultiLeaderboardFragment.LeaderboardType.MONTH -> {
                            observable = leaderboardRepository.getMonthLeaderboard(leaderboardSeasonId, leaderboardId, currentIndex, nextLimit)
                        }
                        MultiLeaderboardFragment.LeaderboardType.ROUND -> {
                            observable = leaderboardRepository.getRoundLeaderboard(leaderboardSeasonId, leaderboardId, currentIndex, nextLimit)
                        }
                    }

                    // showLoading stays true after this succeeds, until refreshLeaderboardRows or
                    // a summary error handler resets it.
                    observable
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribe({ rankings ->
                            if (rankings.leaderboard.count < USERS_PER_PAGE) {
                                moreUsersAvailable = false
                            }

                            getPoints(rankings)
                        }, {
                            showGenericError.value = Unit
                            showLoading.value = false
                        }).also { disposables.add(it) }
                }
            }
        }
    }

    private fun getPoints(rankings: LeaderboardRankings) {
        // Here position is compared with count. A user at position 15 with a count of 20 gets
        // their own row fetched, but a user at position 35 does not.
        if (showUserRow.value == null && rankings.user.position <= rankings.leaderboard.count) {
            // User is within this list of results, fetch the user's own row
            getUserPoints(rankings.user)
        }

        // With one ranked user or none, a single summary is fetched: the listed user's, or that of
        // rankings.user when the list is empty.
        if (rankings.leaderboard.users.size > 1) {
            val userIds: List<String> = rankings.leaderboard.users.map { user -> user.userId }
            predictorRepository.getUsersSummary(userIds, leaderboardSeasonId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ result ->
                    refreshLeaderboardRows(result, rankings)
                }, {
                    showGenericError.value = Unit
                    // Re-enables paging so the same page can be requested again.
                    moreUsersAvailable = true
                    showLoading.value = false
                }).also { disposables.add(it) }
        } else {
            val userId = rankings.leaderboard.users.singleOrNull()?.userId ?: rankings.user.userId
            predictorRepository.getUserSummary(userId, leaderboardSeasonId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ result ->
                    refreshLeaderboardRows(listOf(result), rankings)
                }, {
                    showLoading.value = false
                }).also { disposables.add(it) }
        }
    }

    private fun getUserPoints(user: LeaderboardUser) {
        predictorRepository.getUserSummary(user.userId, leaderboardSeasonId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ result ->
                val points = getPointsString(result)
                val featured = result.stats.featured
                val donated = result.stats.donated
                showUserRow.value = LeaderboardRowViewState(user.position.toString(), user.name, user.imageUrl, points, featured, donated)
            }, { }).also { disposables.add(it) }
    }

    /**
     * Each summary is matched to its ranked user by userId to supply position, name and image.
     * first throws NoSuchElementException if no ranked user has that id.
     */
    private fun refreshLeaderboardRows(users: List<FanScoreUser>, rankings: LeaderboardRankings) {
        val newLeaderboardRows = users
            .map { user ->
                rankings
                    .leaderboard.users
                    .first { rankedUser -> user.userId == rankedUser.userId }
                    .let { rankedUser ->
                        val points = getPointsString(user)
                        LeaderboardRowViewState(
                            rankedUser.position.toString(),
                            rankedUser.name,
                            rankedUser.imageUrl,
                            points,
                            user.stats.featured,
                            user.stats.donated
                        )
                    }
            }

        showLoading.value = false
        // Copies the current list so that observers receive a new list instance. New rows go after
        // the existing ones, in the order the summaries arrived.
        val leaderboardRows = showLeaderboard.value?.toMutableList() ?: mutableListOf()
        leaderboardRows.addAll(newLeaderboardRows)
        showLeaderboard.value = leaderboardRows
    }

    /**
     * Season uses total points, month looks up monthPoints by leaderboardId parsed as an Int, and
     * round looks up roundPoints by leaderboardId as a string key. A missing map or entry gives 0.
     * For example, 57 round points with a size of 100 yields "57/100". toInt throws
     * NumberFormatException if the id is not numeric.
     */
    private fun getPointsString(fanScoreUser: FanScoreUser): String {
        val points = when (leaderboardType) {
            MultiLeaderboardFragment.LeaderboardType.SEASON -> {
                fanScoreUser.stats.points
            }
            MultiLeaderboardFragment.LeaderboardType.MONTH -> {
                fanScoreUser.stats.monthPoints?.get(leaderboardId.toInt())?.points ?: 0
            }
            MultiLeaderboardFragment.LeaderboardType.ROUND -> {
                fanScoreUser.stats.roundPoints?.get(leaderboardId)?.points ?: 0
            }
        }

        return "$points/$leaderboardSize"
    }

    override fun onCleared() {
        // clear disposes all pending subscriptions, so no callback writes to LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Page size, which is also the threshold for detecting the last page.
         */
        private const val USERS_PER_PAGE = 20
    }
}
