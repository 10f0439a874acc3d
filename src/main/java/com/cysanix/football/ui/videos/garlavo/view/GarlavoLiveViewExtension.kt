package com.cysanix.football.ui.videos.garlavo.view

import com.belralin.icutils.utils.showToast
import com.cysanix.football.data.videos.model.GarlavoVideoSchedule
import com.cysanix.football.databinding.FragmentGarlavoLiveBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter
import com.cysanix.lifecycle.LifecycleDelegate
import uk.co.tribehive.fli.nottingham.R

/**
 * The Garlavo live card: the live game's schedule, its taps handed to the events delegate, and
 * whether its live audio plays (the binding's vip variable, which the card shows as playing).
 */
class GarlavoLiveViewExtension(
        private val baseActivity: BaseActivity,
        private val feedbackPresenter: FeedbackPresenter
) : LifecycleDelegate {

    private var binding: FragmentGarlavoLiveBinding? = null

    fun setViews(binding: FragmentGarlavoLiveBinding) {
        this.binding = binding
    }

    fun setEventsDelegate(delegate: GarlavoLiveViewExtensionDelegate) {
        binding?.setExtensionDelegate(delegate)
    }

    fun showSchedule(schedule: GarlavoVideoSchedule) {
        binding?.setSchedule(schedule)
    }

    fun setAudioPlaying(playing: Boolean) {
        binding?.setVip(playing)
    }

    fun showAudioError() {
        setAudioPlaying(false)
        baseActivity.showToast(baseActivity.getString(R.string.vid_stream_audio_error))
    }
}
