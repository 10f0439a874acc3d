package com.cysanix.football.data.common.rx

/**
 * Handed to the home screen as its data source; its callers call no members on it.
 */
class HttpClient
