/*
 * Shows the stream SDK's catalogue in a vertical RecyclerView. StreamSdkVideosCollection is
 * created with the view and passed to VideoRecyclerViewAdapter. The collection asks
 * cloudMatrixService for feed pages on the IO scheduler and maps each item to a Video. It delivers
 * each page to the callback on the main thread. Choosing a video requests its KSession first and
 * opens StreamSdkPlayerActivity only on success. Detaching the view clears every pending request.
 */
package com.cysanix.video.stream.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.showToast
import com.belralin.icutils.utils.toDate
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import com.cysanix.video.stream.R
import com.cysanix.video.stream.core.ICStreamSdk
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.ui.video.StreamSdkPlayerActivity
import com.cysanix.video.ui.common.VideoRecyclerViewAdapter
import com.cysanix.video.ui.common.VideosView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The stream SDK's video list: the catalogue feed of ICStreamSdk, each video played in the SDK
 * player once its session is granted.
 */
class StreamSdkVideosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    VideosView(context, attrs, defStyle) {

    /**
     * This is declared before the init block, so it is already set when initialiseRecycler builds
     * the adapter from it.
     */
    val collection = StreamSdkVideosCollection(context)

    init {
        initialiseRecycler()
    }

    override fun initialiseRecycler() {
        findViewById<RecyclerView>(R.id.vid__recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = initializeAdapter()
        }
    }

    override fun initializeAdapter() = VideoRecyclerViewAdapter(context, collection, callback)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // CompositeDisposable.clear cancels pending loads and session requests, but the collection
        // stays usable if the view attaches and loads again.
        collection.clear()
    }

    class StreamSdkVideosCollection(private val context: Context) : VideoCollection {

        private val disposables = CompositeDisposable()

        /**
         * Page minPosition of the SDK's catalogue target.
         */
        override fun next(minPosition: Long, callback: Callback<in VideoCollectionResult>, feedId: String?) {
            // A null feedId falls back to cloudMatrixTarget, and minPosition is sent as pageIndex.
            // For example, next(0, cb, null) fetches page 0 of the default target.
            ICStreamSdk.cloudMatrixService
                .getFeed(ICStreamSdk.cloudMatrixUser, ICStreamSdk.cloudMatrixKey, feedId ?: ICStreamSdk.cloudMatrixTarget, minPosition)
                .map { feed ->
                    VideoCollectionResult(feed.items.map {
                        // The entry id becomes the Video id, so playVideo later requests the
                        // session for that entry. A missing thumbnail becomes "", releaseFrom is
                        // parsed only when present, and isPremium is the opposite of free.
                        Video(it.mediaData.entryId, it.metaData.title, it.metaData.body, it.metaData.tags,
                            it.publicationData.releaseFrom?.toDate(), it.mediaData.thumbnailUrl ?: "",
                            isPremium = !it.publicationData.free)
                    })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.success(Result(it)) }, { callback.failure(it as? Exception ?: Exception(it)) })
                .addTo(disposables)
        }

        override fun clear() {
            disposables.clear()
        }

        /**
         * Showing details and playing take the same route: both go through the session request.
         */
        override fun showVideoDetails(video: Video) = playVideo(video)

        /**
         * Asks for the video's session; the player opens only when it is granted.
         */
        override fun playVideo(video: Video) {
            // The player receives the KSession together with the entry id and isLive set to false,
            // so it opens only with a granted session.
            ICStreamSdk.sessionRepository.getKSession(video.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ kSession ->
                    context.startActivity(Intent(context, StreamSdkPlayerActivity::class.java)
                        .putExtra("entryId", video.id)
                        .putExtra("isLive", false)
                        .putExtra("contentName", video.title)
                        .putExtra("kSession", kSession))
                }, {
                    // The two refusal types from MainStreamContract get their own messages, and
                    // any other failure shows the generic one.
                    context.showToast(context.getString(
                        when (it) {
                            is MainStreamContract.StreamInvalidSubscriptionException -> R.string.vid_stream_audio_subscription_error
                            is MainStreamContract.StreamNoEntitlementException -> R.string.vid_stream_no_entitlement_error
                            else -> R.string.vid_stream_generic_error_message
                        }))
                })
                .addTo(disposables)
        }
    }
}
