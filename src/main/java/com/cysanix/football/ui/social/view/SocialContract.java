package com.cysanix.football.ui.social.view;


// No kotlin.Metadata here: Kotlin takes a Java source carrying it for a compiled class and skips it.
public abstract interface SocialContract extends com.cysanix.football.ui.common.view.ScreenMarker {
}
