package com.cysanix.football.ui.main.view;

import com.cysanix.football.ui.common.view.ScreenMarker;


// No kotlin.Metadata here: Kotlin takes a Java source carrying it for a compiled class and skips it.
public interface MainScreenContract extends ScreenMarker {}
