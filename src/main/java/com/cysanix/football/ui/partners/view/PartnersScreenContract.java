/*
 * Marker interface that tags the partners screen as a ScreenMarker and adds no members.
 */
package com.cysanix.football.ui.partners.view;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface PartnersScreenContract extends ScreenMarker {}
