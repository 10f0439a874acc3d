/*
 * Loads polls from the repository on the io scheduler, handles the results on the ui scheduler,
 * and exposes loading, error and list state as LiveData for the screen to observe. Each
 * subscription is held in a composite disposable, which is cleared when the view model is cleared.
 */
package com.cysanix.fs.polls.ui.polls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.polls.domain.Poll
import com.cysanix.fs.polls.data.PollsRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class PollsViewModel(
        private val pollsRepository: PollsRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val showGenericError = MutableLiveData<Unit>()
    val showLoading = MutableLiveData<Boolean>()

    val pollsList = MutableLiveData<List<Poll>>()

    fun getPolls(filterTags: Boolean = false) {
        // Loading is set to true before subscribing and is reset to false on both success and
        // error.
        showLoading.value = true
        disposables.add(pollsRepository.getPolls()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ polls ->
                    if (polls.isEmpty()) {
                        // An empty result raises the generic error but still publishes the empty
                        // list below.
                        showGenericError.value = Unit
                    }
                    showLoading.value = false
                    // When filtering, only polls without tags are kept
                    pollsList.value = if (filterTags) polls.filter { it.tags.isNullOrEmpty() } else polls
                }, {
                    showLoading.value = false
                    showGenericError.value = Unit
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
