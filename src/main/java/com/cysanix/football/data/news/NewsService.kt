/*
 * Retrofit endpoints of the news feeds, as RxJava 1 Observables: for each provider a list of
 * articles and one article by id. Green4 and both Ripple paths take no team, while Realise takes
 * the team id in the path. The Ripple Villa endpoints reuse the Ripple Boro response types, which
 * is what lets RippleVillaNewsRepo map them through RippleBoroNewsRepo's toNewsArticle.
 */
package com.cysanix.football.data.news

import com.cysanix.football.data.news.model.Green4NewsArticleResponse
import com.cysanix.football.data.news.model.Green4NewsArticlesResponse
import com.cysanix.football.data.news.model.RealiseNewsArticleResponse
import com.cysanix.football.data.news.model.RealiseNewsArticlesResponse
import com.cysanix.football.data.news.model.RippleBoroNewsArticleResponse
import com.cysanix.football.data.news.model.RippleBoroNewsArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface NewsService {

    @GET("news/green4/articles")
    fun green4News(): Observable<Green4NewsArticlesResponse>

    @GET("news/green4/articles/{id}")
    fun green4NewsArticle(@Path("id") id: String): Observable<Green4NewsArticleResponse>

    /**
     * Both teamId and id fill path segments, which Retrofit URL-encodes by default.
     */
    @GET("news/realise/{teamId}/articles")
    fun realiseNews(@Path("teamId") teamId: String): Observable<RealiseNewsArticlesResponse>

    @GET("news/realise/{teamId}/articles/{id}")
    fun realiseNewsArticle(@Path("teamId") teamId: String, @Path("id") id: String): Observable<RealiseNewsArticleResponse>

    @GET("news/rippleboro/articles")
    fun rippleBoroNews(): Observable<RippleBoroNewsArticlesResponse>

    @GET("news/rippleboro/articles/{id}")
    fun rippleBoroNewsArticle(@Path("id") id: String): Observable<RippleBoroNewsArticleResponse>

    @GET("news/ripplevilla/articles")
    fun rippleVillaNews(): Observable<RippleBoroNewsArticlesResponse>

    @GET("news/ripplevilla/articles/{id}")
    fun rippleVillaNewsArticle(@Path("id") id: String): Observable<RippleBoroNewsArticleResponse>
}
