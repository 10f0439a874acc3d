/*
 * Keeps one process-wide HTTP setup in companion state. The first call to getService,
 * getImageLoader or initialiseClient builds the OkHttpClient from the interceptors added so far,
 * and later calls reuse it. Retrofit instances are cached per base URL, and one Picasso shares the
 * client.
 */
package com.cysanix.network.core

import android.content.Context
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Network {

    companion object {
        /**
         * Read only when the Picasso instance is first built, so a later change leaves image
         * indicators as they were.
         */
        var debug = false

        private val interceptors: MutableList<Interceptor> = mutableListOf()
        private val retrofits: MutableMap<String, Retrofit> = mutableMapOf()

        private var client: OkHttpClient? = null
        private var picasso: Picasso? = null

        /**
         * Has no effect once initialiseClient has built the client, so interceptors must be added
         * before the first service or image loader request.
         */
        fun addInterceptor(interceptor: Interceptor) {
            this.interceptors.add(interceptor)
        }

        fun <T> getService(context: Context, url: String, clazz: Class<T>): T {
            val client = initialiseClient(context)

            val retrofit = retrofits.getOrPut(url) {
                Retrofit.Builder()
                        .baseUrl(url)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
            }

            return retrofit.create(clazz)
        }

        fun getImageLoader(context: Context): Picasso {
            val client = initialiseClient(context)

            if (picasso == null) {
                // Built once from the first caller's context, and later context arguments are
                // ignored here.
                picasso = Picasso.Builder(context).downloader(OkHttp3Downloader(client)).indicatorsEnabled(debug).build()
            }

            return picasso!!
        }

        fun initialiseClient(context: Context): OkHttpClient {
            if (client == null) {
                // Uses the same 50 MiB limit and folder name as the cache that ICNetwork builds.
                val cache = Cache(File(context.cacheDir, "OkHttpCache"), (50 * 1024 * 1024).toLong())

                val builder = OkHttpClient.Builder()
                        .cache(cache)

                interceptors.forEach {
                    builder.addInterceptor(it)
                }

                client = builder.build()
            }

            return client!!
        }
    }
}
