/*
 * Contract for the gallery preview screen, adding no members to ScreenMarker.
 */
package com.cysanix.football.ui.gallery.preview.args;

import com.cysanix.football.ui.common.view.ScreenMarker;

public interface GalleryPreviewContract extends ScreenMarker {
}
