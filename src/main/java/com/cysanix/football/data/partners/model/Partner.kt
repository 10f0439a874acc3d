/*
 * A partner of the club: name, title and image address, all optional.
 */
package com.cysanix.football.data.partners.model

class Partner(val name: String?, val title: String?, val imageUrl: String?)
