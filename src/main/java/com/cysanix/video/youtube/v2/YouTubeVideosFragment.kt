package com.cysanix.video.youtube.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The club's YouTube channel list: the feed's videos in a YouTubeVideosView, played in the YouTube
 * player with results coming back to this fragment.
 */
class YouTubeVideosFragment : Fragment() {

    companion object {
        fun newInstance(): YouTubeVideosFragment = YouTubeVideosFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        YouTubeVideosView(requireActivity()).also { it.collection.fragment = this }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ICYouTube.getViewModel(this, Schedulers.io(), AndroidSchedulers.mainThread())
        viewModel.videos.observe(viewLifecycleOwner, Observer { (view as YouTubeVideosView).setData(it) })
        viewModel.getVideos()
    }
}
