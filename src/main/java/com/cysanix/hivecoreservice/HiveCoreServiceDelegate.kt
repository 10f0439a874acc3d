/*
 * Supplies the url that HiveCoreService sends with its requests and uses to match responses.
 */
package com.cysanix.hivecoreservice

interface HiveCoreServiceDelegate {

    val url : String

}
