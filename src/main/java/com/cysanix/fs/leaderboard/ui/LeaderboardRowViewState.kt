package com.cysanix.fs.leaderboard.ui

/**
 * One leaderboard row: points reads "points/total", featured and donated are the star rating and
 * the streak shown beside the name.
 */
class LeaderboardRowViewState(
    val position: String,
    val name: String,
    val imageUrl: String?,
    val points: String,
    val featured: Int,
    val donated: Int
)
