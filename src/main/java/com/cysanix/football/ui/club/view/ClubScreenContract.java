/*
 * Adds no members, so implementing it means implementing ScreenContract alone.
 */
package com.cysanix.football.ui.club.view;

import com.cysanix.football.ui.common.view.ScreenContract;

public abstract interface ClubScreenContract extends ScreenContract {}
