/*
 * Lets a presenter give a Twitter list screen the adapter that fills its list.
 */
package com.cysanix.football.ui.social.fragment

import android.widget.ListAdapter
import com.cysanix.football.ui.common.view.ScreenMarker

interface TwitterScreenContract: ScreenMarker {

    fun setAdapter(adapter: ListAdapter)

}
