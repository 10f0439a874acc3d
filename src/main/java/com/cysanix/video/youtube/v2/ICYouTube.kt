/*
 * Holds the shared YouTube settings in one object, which init fills. The repository it builds
 * backs every view model handed out by getViewModel. The API key it stores is used when thumbnail
 * views are initialised. getVideosFragment is the entry point for the video list screen.
 */
package com.cysanix.video.youtube.v2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.youtube.player.YouTubeThumbnailView
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModel
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModelFactory

import io.reactivex.Scheduler

object ICYouTube {

    lateinit var youTubeRepository: YouTubeRepository
    internal lateinit var googleApiKey: String

    /**
     * Must run before getViewModel or initalizeThumbnailView, since both read lateinit fields set
     * here. The feed's base URL is the vid_yt2_feed_endpoint setting.
     */
    fun init(context: Context, clientId: String, googleApiKey: String) {
        this.youTubeRepository =
            YouTubeRepository(ICNetwork.getService<ICYouTubeService>(context.getString(R.string.vid_yt2_feed_endpoint), ICYouTubeService::class.java), clientId)
        this.googleApiKey = googleApiKey
    }

    fun getViewModel(
        fragment: Fragment,
        io: Scheduler,
        ui: Scheduler
    ): YouTubeViewModel {
        // The view model is scoped to the fragment, so repeated calls for one fragment return the
        // same instance, and the factory is only used when none exists yet.
        return ViewModelProviders.of(fragment, YouTubeViewModelFactory(youTubeRepository, io, ui))
            .get(YouTubeViewModel::class.java)
    }

    fun initalizeThumbnailView(view: YouTubeThumbnailView, listener: YouTubeThumbnailView.OnInitializedListener) {
        view.initialize(googleApiKey, listener)
    }

    fun getVideosFragment(): YouTubeVideosFragment {
        // Each call returns a new fragment instance.
        return YouTubeVideosFragment.newInstance()
    }
}
