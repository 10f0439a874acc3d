package com.cysanix.football.data.squad.model

import io.realm.RealmObject

/**
 * A squad player as the app shows and stores him. Open, with defaults on every property, so that
 * Realm can build instances through a no-argument constructor.
 */
open class Player(
        open var id: String = "",
        open var optaId: String? = null,
        open var firstName: String = "",
        open var lastName: String = "",
        open var shirtNumber: Int? = null,
        open var position: String = "",
        open var height: Double? = null,
        open var weight: Double? = null,
        open var dob: Long? = null,
        open var image: String? = null,
        open var nationality: String? = null,
        open var birthPlace: String? = null
) : RealmObject()
