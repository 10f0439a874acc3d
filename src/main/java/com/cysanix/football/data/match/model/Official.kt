/*
 * An official of a match, known only by name.
 */
package com.cysanix.football.data.match.model

class Official(val name: String)
