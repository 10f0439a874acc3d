/*
 * Returns the header binding's variables to defaults; the subtitle becomes a single space rather
 * than null or empty.
 */
package com.cysanix.football.ui.main.view

import com.cysanix.football.databinding.ClubHeaderBinding as ToolbarBinding

fun ToolbarBinding.unbindAll() {
    followed = false
    match = null
    club = null
    player = null
    defaultImage = null
    subtitle = " "
    count = null
    hideStatus = false
    setHideLogo(false)
}
