/*
 * Builds playback URLs for a live match from coverage data fetched per country. getLiveCoverage
 * only returns that data. Callers must assign liveCoverageData before the id and URL properties
 * return anything but empty strings. Every URL shares the partner id and a sub-partner id derived
 * from it.
 */
package com.cysanix.video.stream.core.data.main

import com.cysanix.auth.ICAuth
import com.cysanix.video.stream.core.ICStreamVideo
import com.cysanix.video.stream.core.models.StreamLiveCoverageData
import io.reactivex.Single

class LiveStreamRepository {

    var liveCoverageData: StreamLiveCoverageData? = null

    val partnerId = ICStreamVideo.streamPartnerId
    /**
     * The sub-partner id is the partner id with "00" appended. For example, 123 gives 12300.
     */
    private val subPartnerId = "${partnerId}00"

    val wideVineUrl: String
        get() = liveCoverageData?.wideVineURL ?: ""
    val videoId: String
        get() = liveCoverageData?.video ?: ""

    val audioId: String
        get() = liveCoverageData?.audio ?: ""

    val requiresLoginOnFreeVideos: Boolean = ICStreamVideo.requiresLoginOnFreeVideos

    /**
     * A response with null data maps to an empty StreamLiveCoverageData rather than an error.
     */
    fun getLiveCoverage(countryCode: String): Single<StreamLiveCoverageData> =
        ICStreamVideo.videoService.getLiveCoverageDetails(
            optaId = ICStreamVideo.optaId,
            country = countryCode
        ).map { it.data ?: StreamLiveCoverageData()}

    /**
     * Builds an HLS manifest URL for any given entry id, whether or not liveCoverageData is set.
     */
    fun getVideoStreamUrl(videoId: String): String = "https://open.http.mp.streamamg.com/p/${partnerId}/sp/${subPartnerId}/playManifest/entryId/${videoId}/format/applehttp/protocol/https/a.m3u8"

    val liveVideoStreamUrl: String
        get() {
            return liveCoverageData?.run {
                // A non-null Widevine URL selects the DASH (mpd) manifest; otherwise the HLS
                // manifest is used. The inner return leaves the getter directly.
                return if (wideVineURL != null) {
                    "https://open.http.mp.streamamg.com/p/${partnerId}/sp/${subPartnerId}/playManifest/entryId/${this.video}/format/mpegdash/protocol/https/a.mpd"
                } else {
                    "https://open.http.mp.streamamg.com/p/${partnerId}/sp/${subPartnerId}/playManifest/entryId/${this.video}/format/applehttp/protocol/https/a.m3u8"
                }
            } ?: ""
        }

    val liveAudioStreamUrl: String
        get() {
            return liveCoverageData?.run {
                "https://open.http.mp.streamamg.com/p/${partnerId}/sp/${subPartnerId}/playManifest/entryId/${this.audio}/format/applehttp/protocol/https/a.m3u8"
            } ?: ""
        }

    val token: Single<String>
        get() = ICAuth.instance.getToken()
}
