/*
 * Builds the app's shared networking objects for Dagger: one disk cache, a plain OkHttp client, a
 * cookie-handling client, Retrofit service proxies, a Picasso instance, and content repositories
 * chosen by string resources. Both clients use the one cache. Every Retrofit service here is built
 * by createClient over the plain client, each against a base URL taken from resources or remote
 * config. The two cookie interceptors share one preferences entry: one saves the received
 * Set-Cookie values and the other reads them back onto each outgoing request. Every provider is a
 * singleton, so endpoints and provider choices are read once, on the first injection of each
 * binding.
 */
package com.cysanix.football.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.football.BaseContext
import com.cysanix.football.data.ads.AdService
import com.cysanix.football.data.common.LocalResponseInterceptor
import com.cysanix.football.data.fixtures.FixtureService
import com.cysanix.football.data.fortress.FortressService
import com.cysanix.football.data.livescores.LiveScoresService
import com.cysanix.football.data.login.BoroRippleLoginService
import com.cysanix.football.data.login.Green4LoginService
import com.cysanix.football.data.login.RippleLoginService
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.login.StreamLoginService
import com.cysanix.football.data.match.MatchService
import com.cysanix.football.data.match.commentary.CommentaryService
import com.cysanix.football.data.match.reports.MatchReportService
import com.cysanix.football.data.news.Green4NewsRepo
import com.cysanix.football.data.news.NewsRepo
import com.cysanix.football.data.news.NewsService
import com.cysanix.football.data.news.RealiseNewsRepo
import com.cysanix.football.data.news.RippleBoroNewsRepo
import com.cysanix.football.data.news.RippleVillaNewsRepo
import com.cysanix.football.data.partners.PartnersService
import com.cysanix.football.data.results.ResultsService
import com.cysanix.football.data.squad.OptaSquadRepo
import com.cysanix.football.data.squad.RippleSquadRepo
import com.cysanix.football.data.squad.SquadRepo
import com.cysanix.football.data.squad.SquadService
import com.cysanix.football.data.standings.StandingsService
import com.cysanix.football.data.tickets.TicketsLoginService
import com.cysanix.football.data.travel.train.TrainService
import com.cysanix.football.data.videos.BelralinVideoRepo
import com.cysanix.football.data.videos.LiveRepo
import com.cysanix.football.data.videos.GarlaVoVideoRepo
import com.cysanix.football.data.videos.VideoRepo
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.data.videos.garlavo.GarlavoVideoService
import com.cysanix.football.data.videos.garlavo.GarlavoVideoSolrService
import com.cysanix.football.data.videos.palace.BelraLinPalaceVideoService
import com.cysanix.football.data.videos.palace.PalaceAudioRepo
import com.cysanix.football.data.videos.palace.PalaceAudioService
import com.cysanix.football.data.videos.palace.PalaceLiveRepo
import com.cysanix.football.data.videos.palace.PalaceLiveStreamService
import com.cysanix.football.data.videos.palace.PalaceUserMembershipService
import com.cysanix.football.data.videos.palace.PalaceVideoRepo
import com.cysanix.football.data.videos.palace.PalaceVideoService
import com.cysanix.football.data.videos.stream.StreamDrmService
import com.cysanix.football.data.videos.stream.StreamService
import com.cysanix.football.data.youtube.YouTubeService
import com.cysanix.football.ui.common.RemoteConfig
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import uk.co.tribehive.fli.nottingham.R

@Module
class WebServicesModule(private val baseContext: BaseContext) {

    @Provides
    @Singleton
    fun provideLocalResponseInterceptor() = LocalResponseInterceptor(baseContext)

    /**
     * Reads the Set-Cookie headers of each response after the call returns and saves them under
     * the "cookies" key, replacing the stored set rather than merging with it.
     */
    @Provides
    @Singleton
    @Named("cookieInterceptor")
    fun provideCookieInterceptor() = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The request goes on unchanged, and only the response is inspected.
            val response = chain.proceed(chain.request())

            if (!response.headers("Set-Cookie").isEmpty()) {
                // A HashSet drops repeated values, so two identical Set-Cookie lines are stored
                // once.
                val cookies = HashSet<String>()

                for (header in response.headers("Set-Cookie")) {
                    // Headers containing "__cfduid" are left out here, and the same filter runs
                    // again when cookies are added to requests.
                    if (!header.contains("__cfduid")) {
                        cookies.add(header)
                    }
                }

                // If every header was filtered out, the stored set stays as it was, so a response
                // whose only cookies contain "__cfduid" does not wipe earlier cookies.
                if (cookies.isNotEmpty()) {
                    // commit() writes to disk synchronously, blocking the network thread that runs
                    // this interceptor until the write is done.
                    baseContext.preferences.edit().putStringSet("cookies", cookies).commit()
                }
            }

            return response
        }
    }

    /**
     * Copies the saved cookie set onto every outgoing request as separate Cookie headers, and with
     * nothing stored the emptySet() default means no headers are added.
     */
    @Provides
    @Singleton
    @Named("addCookieInterceptor")
    fun provideAddCookieInterceptor() = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()

            val preferences = baseContext.preferences.getStringSet("cookies", emptySet())

            for (header in preferences) {
                // Repeats the save-side filter, so a "__cfduid" entry is skipped even if one
                // reaches the stored set.
                if (!header.contains("__cfduid")) {
                    builder.addHeader("Cookie", header)
                }
            }

            return chain.proceed(builder.build())
        }
    }

    /**
     * This is the default client for every Retrofit service and for Picasso here. It has the
     * shared disk cache, no interceptors, and OkHttp's default redirect handling.
     */
    @Provides
    @Singleton
    fun getOkHttpClient(cache: Cache,
                        localResponseInterceptor: LocalResponseInterceptor): OkHttpClient {
        val client = OkHttpClient.Builder()
                .cache(cache)
                .build()

        return client
    }

    /**
     * Interceptors run in the order added. cookieInterceptor wraps addCookieInterceptor, so stored
     * cookies are attached before sending, and cookieInterceptor sees the response last on the way
     * back. Redirects are off, so a 3xx response reaches the caller and its Set-Cookie headers get
     * saved instead of being hidden behind an automatic follow-up. No provider in this module
     * takes this client; it is injected by its name.
     */
    @Provides
    @Singleton
    @Named("okHttpCookieClient")
    fun getOkHttpCookieClient(cache: Cache,
                              localResponseInterceptor: LocalResponseInterceptor,
                              @Named("cookieInterceptor") cookieInterceptor: Interceptor,
                              @Named("addCookieInterceptor") addCookieInterceptor: Interceptor): OkHttpClient {
        val client = OkHttpClient.Builder()
                .addInterceptor(cookieInterceptor)
                .addInterceptor(addCookieInterceptor)
                .followRedirects(false)
                .cache(cache)
                .build()

        return client
    }

    @Provides
    @Singleton
    fun getCache(): Cache {
        // 50 * 1024 * 1024 is 52,428,800 bytes (50 MiB), computed as an Int, which fits, and then
        // widened to Long. Both clients and Picasso share this directory and its size limit.
        val cache = Cache(File(baseContext.cacheDir, "OkHttpCache"), (50 * 1024 * 1024).toLong())
        return cache
    }

    /**
     * Many services share the feed endpoint. Each still gets its own Retrofit instance from
     * createClient, but all of them send through the one shared client.
     */
    @Provides
    @Singleton
    fun getCommentaryService(client: OkHttpClient): CommentaryService
            = createClient(CommentaryService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client)

    @Provides
    @Singleton
    fun getYouTubeApi(client: OkHttpClient): YouTubeService =
            createClient(YouTubeService::class.java, baseContext.getString(R.string.youtube_endpoint), client);

    @Provides
    @Singleton
    fun getMatchReportApi(client: OkHttpClient): MatchReportService =
        createClient(MatchReportService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client)

    @Provides
    @Singleton
    fun getFixturesApi(client: OkHttpClient): FixtureService =
            createClient(FixtureService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client);

    @Provides
    @Singleton
    fun getLiveScoresApi(client: OkHttpClient): LiveScoresService =
            createClient(LiveScoresService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client);

    @Provides
    @Singleton
    fun getMatchApi(client: OkHttpClient): MatchService =
        createClient(MatchService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client)

    @Provides
    @Singleton
    fun getResultsApi(client: OkHttpClient): ResultsService =
            createClient(ResultsService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client);


    @Provides
    @Singleton
    fun getStandingsApi(client: OkHttpClient): StandingsService =
            createClient(StandingsService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client);

    @Provides
    @Singleton
    fun getNewsApi(client: OkHttpClient): NewsService =
            createClient(NewsService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client);

    @Provides
    @Singleton
    fun getNewsRepo(rippleVillaNewsRepo: RippleVillaNewsRepo,
                    rippleBoroNewsRepo: RippleBoroNewsRepo,
                    realiseNewsRepo: RealiseNewsRepo,
                    green4NewsRepo: Green4NewsRepo
    ): NewsRepo {

        // Compares the configured provider string with each known provider string in turn, and the
        // first equal branch wins. All four candidate repos are built by Dagger beforehand, since
        // each is a parameter. An unknown value throws when NewsRepo is first provided.
        return when (baseContext.getString(R.string.news_provider)) {

            baseContext.getString(R.string.content_provider_ripple_villa) -> rippleVillaNewsRepo
            baseContext.getString(R.string.content_provider_ripple_boro) -> rippleBoroNewsRepo
            baseContext.getString(R.string.content_provider_realise) -> realiseNewsRepo
            baseContext.getString(R.string.content_provider_green4) -> green4NewsRepo
            else -> throw UnsupportedOperationException("unknown news type")
        }
    }

    @Provides
    @Singleton
    fun getSquadApi(client: OkHttpClient): SquadService =
            createClient(SquadService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client);

    @Provides
    @Singleton
    fun getAds(client: OkHttpClient): AdService =
            createClient(AdService::class.java, baseContext.getString(R.string.get_ads_endpoint), client);

    @Provides
    @Singleton
    fun getSquadRepo(rippleSquadRepo: RippleSquadRepo, optaSquadRepo: OptaSquadRepo): SquadRepo {
        // Only two provider strings are accepted. For example, a squad_provider equal to
        // content_provider_opta returns optaSquadRepo, and any other value throws.
        return when (baseContext.getString(R.string.squad_provider)) {
            baseContext.getString(R.string.content_provider_ripple_villa) -> rippleSquadRepo
            baseContext.getString(R.string.content_provider_opta) -> optaSquadRepo
            else -> throw UnsupportedOperationException("unknown squad type")
        }
    }

    @Provides
    @Singleton
    fun getVideoRepo(streamVideoRepo: BelralinVideoRepo,
                     garlavoVideoRep: GarlaVoVideoRepo,
                     palaceVideoRepo: PalaceVideoRepo
    ): VideoRepo {
        // Five provider values all map to the same BelralinVideoRepo.
        return when (baseContext.getString(R.string.video_provider)) {
            // A grouped branch matches when the provider equals any one of the listed strings.
            baseContext.getString(R.string.content_provider_green4),
            baseContext.getString(R.string.content_provider_ripple_boro),
            baseContext.getString(R.string.content_provider_ripple_villa),
            baseContext.getString(R.string.video_provider_sports_alliance),
            baseContext.getString(R.string.video_provider_stream) -> streamVideoRepo
            baseContext.getString(R.string.video_provider_garlavo) -> garlavoVideoRep
            baseContext.getString(R.string.video_provider_palace) -> palaceVideoRepo
            else -> throw UnsupportedOperationException("unknown video type")
        }
    }

    /**
     * The return type is inferred from createClient, so Dagger binds BelraLinPalaceVideoService.
     */
    @Provides
    @Singleton
    fun getBelraLinPalaceVideoApi(client: OkHttpClient) =
            createClient(BelraLinPalaceVideoService::class.java, baseContext.getString(R.string.belralin_video_endpoint), client)

    @Provides
    @Singleton
    fun getGarlavoVideoSolrApi(client: OkHttpClient): GarlavoVideoSolrService {
        // If RemoteConfig returns an empty string, the built-in endpoint is used. The value is
        // read only when this singleton is first created, so later config changes do not reach it.
        val firebaseEndpoint = RemoteConfig.getString("solr_endpoint")
        val finalEndpoint = if (firebaseEndpoint.isEmpty()) "https://neulioneflsolrc-a.akamaihd.net/solr/efl/" else firebaseEndpoint
        return createClient(GarlavoVideoSolrService::class.java, finalEndpoint, client)
    }

    @Provides
    @Singleton
    fun getGarlavoVideoApi(client: OkHttpClient): GarlavoVideoService {
        // Reads the endpoint straight from FirebaseRemoteConfig with no fallback, once at first
        // injection. A value that is not a valid http or https URL makes Retrofit throw while the
        // service is built.
        val config = FirebaseRemoteConfig.getInstance()
        val garlavoEndpoint = config.getString("garlavo_endpoint") as String
        return createClient(GarlavoVideoService::class.java, garlavoEndpoint, client)
    }

    @Provides
    @Singleton
    fun getSportsAllianceAudioApi(client: OkHttpClient) =
            createClient(BelralinVideoService::class.java, baseContext.getString(R.string.sports_alliance_video_endpoint), client)

    @Provides
    @Singleton
    fun getPalaceAudioService(client: OkHttpClient) =
            createClient(PalaceAudioService::class.java, baseContext.getString(R.string.palace_audio_service_url), client)

    @Provides
    @Singleton
    fun getStreamLoginService(client: OkHttpClient): StreamLoginService
            = createClient(StreamLoginService::class.java, baseContext.getString(R.string.stream_login_endpoint), client)

    @Provides
    @Singleton
    fun getBoroRippleLoginService(client: OkHttpClient): BoroRippleLoginService
            = createClient(BoroRippleLoginService::class.java, baseContext.getString(R.string.boro_ripple_login_endpoint), client)

    @Provides
    @Singleton
    fun getGreen4LoginService(client: OkHttpClient): Green4LoginService
            = createClient(Green4LoginService::class.java, baseContext.getString(R.string.green4_login_endpoint), client)

    @Provides
    @Singleton
    fun getRippleLoginService(client: OkHttpClient): RippleLoginService
            = createClient(RippleLoginService::class.java, baseContext.getString(R.string.ripple_login_endpoint), client)

    @Provides
    @Singleton
    fun getStreamService(client: OkHttpClient): StreamService =
            createClient(StreamService::class.java, baseContext.getString(R.string.stream_ksession_endpoint), client)

    @Provides
    @Singleton
    fun getStreamDrmService(client: OkHttpClient): StreamDrmService =
            createClient(StreamDrmService::class.java, baseContext.getString(R.string.stream_drm_endpoint), client)

    @Provides
    @Singleton
    fun getFortressService(client: OkHttpClient): FortressService =
            createClient(FortressService::class.java, baseContext.getString(R.string.fortress_endpoint), client)

    @Provides
    @Singleton
    fun getTicketsLoginService(client: OkHttpClient): TicketsLoginService =
            createClient(TicketsLoginService::class.java, baseContext.getString(R.string.tickets_login_endpoint), client)

    @Provides
    @Singleton
    fun getTrainService(client: OkHttpClient): TrainService =
            createClient(TrainService::class.java, baseContext.getString(R.string.belralin_feeds_endpoint), client)

    @Provides
    @Singleton
    fun getPartnersService(client: OkHttpClient): PartnersService {
        // newBuilder() keeps the shared client's settings and connection pool, but cache(null)
        // turns off disk caching for this copy only, so partner responses are never served from
        // the disk cache.
        val partnersClient = client.newBuilder()
                .cache(null)
                .build()

        return createClient(PartnersService::class.java, baseContext.getString(R.string.partners_url), partnersClient)
    }

    @Provides
    @Singleton
    fun getPalaceVideoService(client: OkHttpClient): PalaceVideoService =
            createClient(PalaceVideoService::class.java, baseContext.getString(R.string.palace_video_service_url), client)

    /**
     * Builds a fresh Retrofit instance for each service, with Gson converting bodies. Both RxJava
     * 1 and RxJava 2 call adapters are registered and Retrofit tries them in the order added, so
     * an interface method may return either library's reactive types. A base URL that has a path
     * must end in "/", or Retrofit throws IllegalArgumentException.
     */
    private fun <T> createClient(clazz: Class<T>, endpoint: String, client: OkHttpClient): T {
        return Retrofit.Builder()
                .baseUrl(endpoint)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }


    @Provides
    @Singleton
    fun getPicasso(client: OkHttpClient): Picasso {
        // Images download through the plain shared client, so they use the same 50 MiB disk cache
        // as API calls, and the debug colour indicators on images are turned off.
        val picasso = Picasso.Builder(baseContext)
                .downloader(OkHttp3Downloader(client))
                .indicatorsEnabled(false)
                .build()
        return picasso
    }

    @Provides
    @Singleton
    fun getLiveRepo(sportsAllianceLoginRepo: SportsAllianceLoginRepo,
                    palaceAudioRepo: PalaceAudioRepo,
                    client: OkHttpClient
    ): LiveRepo? {

        // Only the palace video provider gets a live repo. For any other provider this binding is
        // null, so anything injecting LiveRepo? must handle null.
        val videoProvider = baseContext.getString(R.string.video_provider)
        if (videoProvider == baseContext.getString(R.string.video_provider_palace)) {
            // The live stream and membership services are created inline rather than injected, so
            // they exist only inside this repo. The live stream service shares
            // palace_video_service_url with PalaceVideoService but is a separate Retrofit
            // instance.
            return PalaceLiveRepo(
                    sportsAllianceLoginRepo,
                    createClient(
                            PalaceLiveStreamService::class.java,
                            baseContext.getString(R.string.palace_video_service_url),
                            client
                    ),
                    createClient(
                            PalaceUserMembershipService::class.java,
                            baseContext.getString(R.string.video_live_stream_user_membership_url),
                            client
                    ),
                    palaceAudioRepo
            )
        }

        return null
    }

}
