/*
 * Lets the app name the tracker library's WebLink under its own package.
 */
package com.cysanix.football.data.tracking.model

typealias WebLink = com.cysanix.tracker.core.models.WebLink
