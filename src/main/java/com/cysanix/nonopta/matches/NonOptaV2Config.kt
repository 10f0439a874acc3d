/*
 * Configuration whose layout defaults to non_opta_fixture_default_item_v2; a caller can pass
 * another layout id through the constructor.
 */
package com.cysanix.nonopta.matches

import com.cysanix.nonopta.matches.ui.R

class NonOptaV2Config(
    override val layoutId: Int = R.layout.non_opta_fixture_default_item_v2
) : NonOptaConfig()
