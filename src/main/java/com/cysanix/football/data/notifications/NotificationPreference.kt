package com.cysanix.football.data.notifications

/**
 * The kinds of push notification a fan can turn on or off; ALL stands for every one of them.
 */
enum class NotificationPreference {
    ALL,
    MATCH_UPDATES,
    BREAKING_NEWS_AND_CONTENT,
    AVTV,
    TICKETING,
    REWARDS,
    EXCLUSIVE_OFFERS
}
