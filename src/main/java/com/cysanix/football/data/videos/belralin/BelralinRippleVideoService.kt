/*
 * Retrofit API with one GET call that fetches a BelraLinVideo by code and emits it as an RxJava
 * Observable.
 */
package com.cysanix.football.data.videos.belralin

import com.cysanix.football.data.videos.model.BelraLinVideo
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface BelralinRippleVideoService {

  @GET("v1/villa/video/{code}")
  fun getVideo(@Path("code") code: String): Observable<BelraLinVideo>
}
