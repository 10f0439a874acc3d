package com.cysanix.football.data.videos.model

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A Garlavo programme as the Solr search gives it. releaseDate is "yyyy-MM-dd'T'HH:mm:ss'Z'".
 */
class GarlavoVideo(
    val purchaseTypeId: Int?,
    val seoName: String?,
    val image: String,
    val programCode: String?,
    val runtime: Int?,
    val sequence: Int,
    val pid: Int,
    val name: String,
    val description: String,
    val releaseDate: String,
    val purchaseTypeName: String?,
    val progType: Int?,
    val tagsExact: Array<String>?,
    val tagsSeason: Array<String>?
) {
    /** The release date as the lists show it, e.g. "3 March 2019"; as given when not a date. */
    fun formatDate(): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        val date = try { parser.parse(releaseDate) } catch (e: java.text.ParseException) { null }
        return date?.let { SimpleDateFormat("d MMMM yyyy", Locale.UK).format(it) } ?: releaseDate
    }
}
