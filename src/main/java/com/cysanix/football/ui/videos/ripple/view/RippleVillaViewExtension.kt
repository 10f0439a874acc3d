/*
 * Renders presenter calls into the bound FragmentRippleAvtvBinding and shows messages as long
 * snackbars. bind must run before the lifecycle callbacks, because every method returns or does
 * nothing while the binding is null. setDelegate supplies the presenter that onResume asks whether
 * audio is playing. onCreate starts from the not-live state, and onResume posts the videos toolbar
 * on the RxBus and then syncs the audio state.
 */
package com.cysanix.football.ui.videos.ripple.view

import android.os.Bundle
import android.view.View
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.databinding.FragmentRippleAvtvBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.rxbus.RxBus
import com.cysanix.video.stream.core.models.StreamVideo
import com.google.android.material.snackbar.Snackbar
import uk.co.tribehive.fli.nottingham.R

/**
 * Ripple AVTV: the stream SDK's video list, and the live thumbnail that is enabled while a live
 * stream is on (its title holds the live audio); plays a stream once its KSession is granted.
 */
open class RippleVillaViewExtension(
        private val baseActivity: BaseActivity,
        private val baseFragment: BaseFragment,
        private val rxBus: RxBus,
        private val feedbackPresenter: FeedbackPresenter,
        private val uiNavigator: UINavigator
) : LifecycleDelegate, RippleVideosViewExtensionContract {

    private var binding: FragmentRippleAvtvBinding? = null
    /**
     * Without a delegate, onResume treats audio as not playing.
     */
    private var delegate: RippleVillaViewExtensionDelegate? = null

    fun bind(binding: FragmentRippleAvtvBinding) {
        this.binding = binding
    }

    fun setDelegate(delegate: RippleVillaViewExtensionDelegate) {
        this.delegate = delegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showLive(null, null)
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(baseActivity.resources.getBoolean(R.bool.video_toolbar_should_collapse),
                baseFragment.getString(R.string.videos_title), R.drawable.toolbar_videos_background,
                R.color.material_light_white, R.drawable.video_header_logo))
        setAudioPlaying(delegate?.isAudioPlaying() ?: false)
    }

    override fun showLive(video: String?, audio: String?) {
        val binding = binding ?: return
        // Enabled follows only the video address, while live is true if either address is set; for
        // example video null and audio "a" give enabled false, live true and title "a".
        binding.setEnabled(!video.isNullOrEmpty())
        binding.setLive(!video.isNullOrEmpty() || !audio.isNullOrEmpty())
        binding.setTitle(audio)
        // Applies the changes at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun showVideos(videos: List<Video>) {
        // Only switches the list's visibility; the videos are not handed to the view here.
        binding?.videosView?.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showLoading(loading: Boolean) {
        // Half alpha marks the thumbnail busy while a session request runs.
        binding?.thumbnail?.alpha = if (loading) 0.5f else 1f
    }

    override fun showError() = message(R.string.youtube_video_could_not_play)

    override fun showSubscriptionRequired() = message(R.string.video_subscription_required)

    override fun setAudioPlaying(playing: Boolean) {
        // The thumbnail's activated state carries whether audio is playing.
        binding?.thumbnail?.isActivated = playing
    }

    override fun playVideoWithKSession(video: StreamVideo, kSession: String) {
        uiNavigator.showStreamVideoScreen(video.title, video.streamId, kSession)
    }

    override fun onAudioGeoBlocked() = message(R.string.video_blackout)

    /**
     * Messages are dropped while no binding is set.
     */
    private fun message(text: Int) {
        binding?.root?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
    }
}
