package com.cysanix.nonopta.matches

import androidx.annotation.LayoutRes

/**
 * What a host app sets for the fixtures list: the layout of one fixture row.
 */
abstract class NonOptaConfig {
    @get:LayoutRes
    abstract val layoutId: Int
}
