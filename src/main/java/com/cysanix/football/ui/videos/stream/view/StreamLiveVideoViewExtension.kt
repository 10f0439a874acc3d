package com.cysanix.football.ui.videos.stream.view

import android.os.Bundle
import com.cysanix.football.databinding.FragmentStreamLiveBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter
import com.cysanix.football.ui.videos.view.VideoItemListener
import com.cysanix.lifecycle.LifecycleDelegate
import uk.co.tribehive.fli.nottingham.R

/**
 * The live tab of the stream videos: the live card shows the stream on now (its address as the
 * card's subtitle, the audio entry as its headline) and is locked when nothing is live.
 */
class StreamLiveVideoViewExtension(
        private val baseActivity: BaseActivity,
        private val feedbackPresenter: FeedbackPresenter
) : LifecycleDelegate {

    private var binding: FragmentStreamLiveBinding? = null
    private var listener: VideoItemListener? = null

    fun setBinding(binding: FragmentStreamLiveBinding) {
        this.binding = binding
    }

    fun setVideoItemListener(listener: VideoItemListener) {
        this.listener = listener
        binding?.setVideo(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding?.setVideo(listener)
        showLive(null, null)
    }

    /** video and audio are the live stream's and the live audio's addresses, null when off. */
    fun showLive(video: String?, audio: String?) {
        val binding = binding ?: return
        val live = !video.isNullOrEmpty() || !audio.isNullOrEmpty()
        binding.setLive(live)
        binding.setLocked(!live)
        binding.setSubtitle(video)
        binding.setHeadline(audio)
        binding.setFooter(if (live) baseActivity.getString(R.string.live_card_dialog_2) else null)
        binding.executePendingBindings()
    }

    fun setPlaying(playing: Boolean) {
        binding?.setPlaying(playing)
    }
}
