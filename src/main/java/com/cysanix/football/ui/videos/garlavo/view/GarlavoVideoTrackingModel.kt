package com.cysanix.football.ui.videos.garlavo.view

/**
 * What the Garlavo player reports of one viewing: the content, its length, and where and when
 * the viewing started and ended (positions in seconds, times as ISO 8601 text).
 */
class GarlavoVideoTrackingModel {
    var contentProvider: String = "Garlavo"
    var contentId: String = ""
    var contentName: String = ""
    var contentType: String = ""
    var contentLength: Int = 0
    var startTimeStamp: String = ""
    var contentStartTime: Int = 0
    var endTimeStamp: String = ""
    var contentEndTime: Int = 0
}
