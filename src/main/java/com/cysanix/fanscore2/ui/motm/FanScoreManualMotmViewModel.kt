/*
 * Loads polls and keeps only the MANUAL_MOTM ones, then loads the user's answers, and exposes each
 * as LiveData beside sponsors and a network-error signal. A vote reloads the polls, which reloads
 * the answers in turn, so the view gets fresh counts. Every request sits in one
 * CompositeDisposable, which is cleared along with the view model.
 */
package com.cysanix.fanscore2.ui.motm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fanscore2.data.polls.Poll
import com.cysanix.fanscore2.data.polls.PollAnswer
import com.cysanix.fanscore2.data.polls.PollsRepository
import com.cysanix.fanscore2.data.sponsor.Sponsor
import com.cysanix.fanscore2.data.sponsor.SponsorRepository
import com.cysanix.fs.navigator.Navigator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * The club's own Man of the Match votes (MANUAL_MOTM polls): the polls, the fan's answers, a vote,
 * and the sponsor banners.
 */
class FanScoreManualMotmViewModel(
    private val sponsorRepository: SponsorRepository,
    private val pollsRepository: PollsRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val navigator: Navigator
) : ViewModel() {

    val pollsReceived = MutableLiveData<List<Poll>>()
    val answersReceived = MutableLiveData<List<PollAnswer>>()
    val sponsorsReceived = MutableLiveData<Sponsor>()
    val networkError = MutableLiveData<Unit>()

    private val disposables = CompositeDisposable()

    fun getPolls() {
        disposables.add(pollsRepository.getPolls()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ response ->
                pollsReceived.value = response.data.filter { it.type == MANUAL_MOTM }
                // Answers are fetched only after polls arrive, so observers receive polls before
                // the matching answers.
                getAnswers()
            }, { networkError.value = Unit }))
    }

    private fun getAnswers() {
        disposables.add(pollsRepository.getAnswers()
            .subscribe({ answersReceived.value = it.data }, { networkError.value = Unit }))
    }

    fun onOptionSelected(pollId: String, optionId: String) {
        // A successful vote triggers a full getPolls reload rather than patching the local list.
        disposables.add(pollsRepository.postAnswer(pollId, optionId)
            .subscribe({ getPolls() }, { networkError.value = Unit }))
    }

    fun getSponsors() {
        // A sponsor failure posts null instead of a network error, so observers must cope with a
        // missing sponsor.
        disposables.add(sponsorRepository.getSponsors()
            .subscribe({ sponsorsReceived.value = it }, { sponsorsReceived.value = null }))
    }

    fun onSponsorClicked(link: String) {
        navigator.openLink(link)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    companion object {
        private const val MANUAL_MOTM = "MANUAL_MOTM"
    }
}
