/*
 * Lets the app name the tracker library's DeepLink under its own package.
 */
package com.cysanix.football.data.tracking.model

typealias DeepLink = com.cysanix.tracker.core.models.DeepLink
