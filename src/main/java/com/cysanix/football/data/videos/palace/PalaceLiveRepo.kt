/*
 * Works out live-stream status and fetches the signed-in user's memberships and tickets by
 * combining RxJava Singles. Live status zips the first video stream from the live-stream service
 * with the audio repo's status. Memberships and tickets both zip the login repo's ticket id and
 * JWT into a pair of (ticketId, "Bearer jwt"). They then call the membership service with the auth
 * value first, the ticket id second and the "membership_year" remote-config string.
 */
package com.cysanix.football.data.videos.palace

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.LiveRepo
import com.cysanix.football.data.videos.model.BelralinIsLive
import com.cysanix.football.data.videos.palace.model.PalaceLiveStreamResponseData
import com.cysanix.football.data.videos.palace.model.PalaceUserMembership
import com.cysanix.football.data.videos.palace.model.PalaceUserMembershipsResponse
import com.cysanix.football.data.videos.palace.model.PalaceUserTicketsResponse
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PalaceLiveRepo(
    private val sportsAllianceLoginRepo: SportsAllianceLoginRepo,
    private val palaceLiveStreamService: PalaceLiveStreamService,
    private val palaceUserMembershipService: PalaceUserMembershipService,
    private val palaceAudioRepo: PalaceAudioRepo
) : LiveRepo {

    override fun getHasLiveStream(): Single<Boolean> {
        val videoIsLive = palaceLiveStreamService.getLiveStreamInformation().map(FirstLiveStreamSelector::firstStream)
        val audioIsLive = palaceAudioRepo.isLive()

        // zip emits only after both sources succeed; an error from either one fails the whole
        // result.
        return Single.zip(
            videoIsLive,
            audioIsLive,
            BiFunction { videoResponse: PalaceLiveStreamResponseData, audioResponse: BelralinIsLive ->
                LiveStatusCombiner.isStreamLive(videoResponse, audioResponse)
            })
    }

    override fun getUsersMemberships(): Single<List<PalaceUserMembership>> {
        return Single.zip(
            sportsAllianceLoginRepo.getTicketId(),
            sportsAllianceLoginRepo.getJwt(),
            BiFunction<String, String, Pair<String, String>> { ticketId: String, jwt: String ->
                MembershipJwtPairer.toAuthPair(
                    jwt,
                    ticketId
                )
            }
        ).flatMap {
            // it.first is the ticket id and it.second the bearer header, so the service gets them
            // in reverse order of the pair.
            if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
                palaceUserMembershipService.getMembershipOfUser(
                    it.second,
                    it.first,
                    FirebaseRemoteConfig.getInstance().getString("membership_year"))
            } else {
                // a null source fails the stream, which ends in an empty list below
                null
            }
        }.map(MembershipsExtractor::toMemberships).onErrorReturn(EmptyMembershipsFallback::emptyOnError)
    }

    /**
     * Unlike memberships, no error fallback is applied here, so failures reach the subscriber.
     */
    fun getUsersTickets(): Single<PalaceUserTicketsResponse> {
        return Single.zip(
            sportsAllianceLoginRepo.getTicketId(),
            sportsAllianceLoginRepo.getJwt(),
            BiFunction<String, String, Pair<String, String>> { ticketId: String, jwt: String ->
                TicketJwtPairer.toAuthPair(
                    jwt,
                    ticketId
                )
            }
        ).filter(NonEmptyPairFilter::isValidPair)
            .flatMapSingle {
                palaceUserMembershipService.getUserTickets(
                    it.second,
                    it.first,
                    FirebaseRemoteConfig.getInstance().getString("membership_year"))
            }
    }

    private object FirstLiveStreamSelector {
        // first stream, or one without an id (no stream) if the list is empty: RxJava 2 carries no null
        fun firstStream(list: List<PalaceLiveStreamResponseData>) = list.firstOrNull() ?: PalaceLiveStreamResponseData(null, null)
    }

    private object MembershipJwtPairer {
        fun toAuthPair(jwt: String, ticketId: String) : Pair<String, String> {
            // Prefixing the JWT builds an HTTP Authorization header value, e.g. jwt "abc" gives
            // "Bearer abc".
            val auth = "Bearer $jwt"

            return Pair(ticketId, auth)
        }
    }

    private object TicketJwtPairer {
        fun toAuthPair(jwt: String, ticketId: String) : Pair<String, String> {
            val auth = "Bearer $jwt"

            return Pair(ticketId, auth)
        }
    }

    private object NonEmptyPairFilter {
        fun isValidPair(it: Pair<String, String>): Boolean {
            return it.first.isNotEmpty() && it.second.isNotEmpty()
        }
    }

    private object EmptyMembershipsFallback {
        /**
         * Every error, whether a network failure or the null source above, maps to the same empty
         * list, so callers cannot tell failure from no memberships.
         */
        fun emptyOnError(it: Throwable?): List<PalaceUserMembership> {
            return emptyList()
        }
    }

    private object MembershipsExtractor {
        fun toMemberships(it: PalaceUserMembershipsResponse): List<PalaceUserMembership> {
            return it.memberships
        }
    }

    private object LiveStatusCombiner {
        /**
         * For example, a video id of null with audio "" gives false, while the same video with
         * audio "x", or any non-null id, gives true.
         */
        fun isStreamLive(videoResponse: PalaceLiveStreamResponseData?, audioResponse: BelralinIsLive): Boolean {
            // require id or some audio
            return !(videoResponse?.id == null && (audioResponse.audio == null || audioResponse.audio.isEmpty()))
        }
    }
}
