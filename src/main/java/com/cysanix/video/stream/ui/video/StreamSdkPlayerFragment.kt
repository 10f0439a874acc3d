/*
 * Builds an HLS URL from its arguments and the ICStreamSdk settings, and plays it in an ExoPlayer
 * that lives from onStart to onStop. newInstance packs the arguments into a Bundle, and streamUrl
 * reads them back each time it is accessed. onCreateView sets the activity title and creates the
 * player view. onStart attaches a new player to that view, and onStop releases it.
 */
package com.cysanix.video.stream.ui.video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.cysanix.video.stream.core.ICStreamSdk

/**
 * The stream SDK's player: plays one entry from the SDK's server, with its KSession where the
 * caller got one, while the fragment is started.
 */
class StreamSdkPlayerFragment : Fragment() {

    companion object {
        private const val ARG_ENTRY_ID = "entryId"
        private const val ARG_IS_LIVE = "isLive"
        private const val ARG_IZ_SESSION = "izSession"
        private const val ARG_CONTENT_NAME = "contentName"
        private const val ARG_K_SESSION = "kSession"

        /**
         * The entry id is required; izSession, contentName and kSession may be null.
         */
        fun newInstance(entryId: String, isLive: Boolean, izSession: String?, contentName: String?, kSession: String?) =
            StreamSdkPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ENTRY_ID, entryId)
                    putBoolean(ARG_IS_LIVE, isLive)
                    putString(ARG_IZ_SESSION, izSession)
                    putString(ARG_CONTENT_NAME, contentName)
                    putString(ARG_K_SESSION, kSession)
                }
            }
    }

    private lateinit var playerView: SimpleExoPlayerView

    /**
     * The entry's HLS manifest on the SDK's server, for its partner and player configuration.
     */
    val streamUrl: String
        get() {
            val args = requireArguments()
            // Null and empty values are both dropped from the query. Example: configId 12,
            // kSession "abc" and a null izSession give "uiConfId=12&ks=abc". Only izsession is
            // URL-encoded; the ks value goes in as is.
            val query = listOfNotNull(
                "uiConfId=${ICStreamSdk.configId}",
                args.getString(ARG_K_SESSION)?.takeIf { it.isNotEmpty() }?.let { "ks=$it" },
                args.getString(ARG_IZ_SESSION)?.takeIf { it.isNotEmpty() }?.let { "izsession=${Uri.encode(it)}" }
            ).joinToString("&")
            val format = if (args.getBoolean(ARG_IS_LIVE)) "live" else "vod"
            // Trailing slashes are trimmed, so a serverUrl of "srv/" or "srv" both give
            // "srv/p/<partner>/entryId/<entry>/format/live/a.m3u8?..." with a single slash.
            return "${ICStreamSdk.serverUrl.trimEnd('/')}/p/${ICStreamSdk.partnerId}/entryId/${args.getString(ARG_ENTRY_ID)}/format/$format/a.m3u8?$query"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null content name clears the activity title.
        activity?.title = requireArguments().getString(ARG_CONTENT_NAME) ?: ""
        return SimpleExoPlayerView(requireContext()).also { playerView = it }
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // The user agent is built from the package name, with no transfer listener, a 60000 ms
        // connect timeout, a 30000 ms read timeout, and redirects allowed between http and https.
        val dataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.packageName), null, 60000, 30000, true)
        val player: SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, DefaultTrackSelector())
        // No event handler or listener is attached, so load errors are not reported to this
        // fragment.
        player.prepare(HlsMediaSource(Uri.parse(streamUrl), dataSourceFactory, null, null))
        // Playback starts as soon as enough has buffered.
        player.playWhenReady = true
        playerView.player = player
    }

    override fun onStop() {
        super.onStop()
        // Each onStart creates a new player, so the previous one must be released here. Clearing
        // the reference keeps the view from holding a released player.
        playerView.player?.release()
        playerView.player = null
    }
}
