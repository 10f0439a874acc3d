/*
 * OkHttp interceptor that answers requests from bundled raw resources when one matches. The
 * request's method, path and query become a resource name; a match is returned as a 200 response,
 * otherwise the request continues down the chain.
 */
package com.cysanix.football.data.common

import android.content.Context


import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import timber.log.Timber

import java.net.URLConnection

class LocalResponseInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestedUrl = request.url().url()

        // Example: GET with path /teams/5 and query a=1 gives "GET/teams/5_a=1", then
        // "get_teams_5_a_1"; a missing query adds the text "null".
        val overiddenUrl = requestedUrl.path +
                "_" +
                requestedUrl.query

        // Generate a resource identifier from the request
        val identifier = (request.method() + overiddenUrl).replace("[^a-zA-Z0-9]".toRegex(), "_").toLowerCase()

        // getIdentifier returns 0 when no raw resource has that name.
        val resourceId = context.resources.getIdentifier("$identifier", "raw", context.packageName)
        return if (resourceId != 0) {

            val inputStream = context.resources.openRawResource(resourceId)

            // Falls back to JSON when the stream's leading bytes give no recognisable type.
            var contentType = URLConnection.guessContentTypeFromStream(inputStream)
            if (contentType == null) {
                contentType = "application/json"
            }

            // Reads the whole resource into memory and closes the stream; the buffer size becomes
            // the body length.
            val buffer = inputStream.use { Buffer().readFrom(it) }

            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .body(
                    ResponseBody.create(
                        MediaType.parse(contentType),
                        buffer.size(),
                        buffer
                    )
                )
                .build()
        } else {
            Timber.tag("OkHttp").d("Could not find res/raw/$identifier.json")
            chain.proceed(request)
        }

    }
}
