/*
 * Shows the Palace live card and turns its taps into calls on the presenter held in viewModel. On
 * each resume it refreshes the audio-playing state and asks for the live video and audio; the
 * presenter answers through the contract methods here. A single Snackbar field tracks the loading
 * message, so a later result, error or membership dialog can dismiss it. onCreate sets this class
 * as the binding's view model, so binding must be assigned before then.
 */
package com.cysanix.football.ui.videos.palace.live.injection

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.cysanix.football.data.videos.model.BelralinIsLive
import com.cysanix.football.data.videos.palace.model.PalaceVideo
import com.cysanix.football.databinding.FragmentPalaceLiveBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.videos.palace.live.view.PalaceLiveViewExtensionContract
import com.cysanix.lifecycle.LifecycleDelegate
import com.google.android.material.snackbar.Snackbar
import uk.co.tribehive.fli.nottingham.R

/**
 * The Palace live card: the live video (tapped, it plays once the membership check passes) and
 * the live audio under the card's title (tapped, it starts or stops).
 */
class PalaceLiveViewExtension(private val baseActivity: BaseActivity) :
        LifecycleDelegate, PalaceLiveViewExtensionContract, PalaceLiveViewModel {

    lateinit var binding: FragmentPalaceLiveBinding
    /**
     * The presenter this view asks; while it is null, taps and resumes ask nothing.
     */
    var viewModel: PalaceLiveViewExtensionDelegate? = null
    /**
     * Only showVideoLoading sets this, so every dismiss call acts on the latest loading message.
     */
    private var loading: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.setViewModel(this)
    }

    override fun onResume() {
        viewModel?.let {
            // The playing state is read first, so the card shows it before the fresh requests
            // return.
            setAudioPlaying(it.isAudioPlaying())
            it.requestLiveVideo()
            it.requestLiveAudio()
        }
    }

    override fun onVideoClicked(video: PalaceVideo?) {
        // A null video (nothing live) is ignored; a real one goes to the membership check, which
        // can end in showRequiredMemberships.
        video?.let { viewModel?.checkHasRequiredMemberships(it) }
    }

    override fun onTitleClicked(title: String?) {
        // The title is the audio stream: null or empty means there is no audio, for example when
        // the live status's audio is null.
        if (title.isNullOrEmpty()) {
            showAudioNotAvailable()
        } else {
            viewModel?.handleAudio(title)
        }
    }

    override fun showVideo(video: PalaceVideo?) {
        loading?.dismiss()
        binding.setVideo(video)
        // A null video shows the card as not live.
        binding.setLive(video != null)
        binding.executePendingBindings()
    }

    override fun showVideoLoading() {
        // Indefinite, so it stays until a video, an error, the end of audio loading or the
        // membership dialog dismisses it.
        loading = message(R.string.audio_commentary_notification_loading, Snackbar.LENGTH_INDEFINITE)
    }

    override fun showVideoError() {
        loading?.dismiss()
        message(R.string.youtube_video_could_not_play, Snackbar.LENGTH_LONG)
    }

    override fun showLiveStatus(live: BelralinIsLive?) {
        // The live status's audio becomes the title, which onTitleClicked later passes to
        // handleAudio as the stream.
        binding.setTitle(live?.audio)
        binding.executePendingBindings()
    }

    override fun hideAudioLoading() {
        loading?.dismiss()
    }

    override fun setAudioPlaying(playing: Boolean) {
        // The root's activated state is how the card shows that audio is playing.
        binding.root.isActivated = playing
    }

    override fun showAudioNotAvailable() {
        message(R.string.vid_stream_audio_subscription_error, Snackbar.LENGTH_LONG)
    }

    override fun onAudioError() {
        setAudioPlaying(false)
        message(R.string.vid_stream_audio_error, Snackbar.LENGTH_LONG)
    }

    override fun onAudioStopped() {
        setAudioPlaying(false)
    }

    /** The viewer holds none of the video's memberships: offer to buy one or link the account. */
    override fun showRequiredMemberships(memberships: String) {
        // Dismissed first, so the loading message doesn't linger under the dialog.
        loading?.dismiss()
        AlertDialog.Builder(baseActivity)
                .setTitle(R.string.palace_membership_required)
                .setMessage(baseActivity.getString(R.string.palace_membership_held, memberships))
                .setPositiveButton(R.string.palace_membership_buy) { _, _ ->
                    viewModel?.showMembershipPurchaseScreen(baseActivity.getString(R.string.video_live_stream_user_membership_url))
                }
                .setNeutralButton(R.string.palace_membership_link) { _, _ -> viewModel?.showLinkAccountScreen() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /**
     * Every message is placed on the card's root and shown at once; the Snackbar is returned so a
     * caller can keep it.
     */
    private fun message(text: Int, length: Int): Snackbar =
            Snackbar.make(binding.root, text, length).also { it.show() }
}
