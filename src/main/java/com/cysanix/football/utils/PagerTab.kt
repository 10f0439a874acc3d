package com.cysanix.football.utils

import androidx.fragment.app.Fragment
import com.cysanix.football.data.tracking.model.Screen

/**
 * One page of a tabbed screen: its fragment, the string resource of its tab title, and the
 * screen reported to analytics when it is shown (none when null).
 */
class PagerTab(val fragment: Fragment, val stringResource: Int, val screen: Screen? = null)
