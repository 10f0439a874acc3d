/*
 * Adds no members to ScreenMarker; it only gives the tribe hive screen its own type.
 */
package com.cysanix.football.ui.tribehive.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface TribeHiveContract extends ScreenMarker {}
