/*
 * Declares asynchronous lookups for live stream availability and the user's palace memberships.
 */
package com.cysanix.football.data.videos

import com.cysanix.football.data.videos.palace.model.PalaceUserMembership
import io.reactivex.Single

interface LiveRepo {
    fun getHasLiveStream(): Single<Boolean>
    fun getUsersMemberships(): Single<List<PalaceUserMembership>>
}
