/*
 * Generic wrapper that holds one payload in data; out T makes it covariant.
 */
package com.cysanix.fs.leagues.data.model

class LeaguesResponse<out T>(val data: T)
