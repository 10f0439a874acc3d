package com.cysanix.football.data.videos.model

/**
 * The club's YouTube feed: its videos, newest first.
 */
class YouTubeResponse(val data: List<YouTubeResponseVideo>)
