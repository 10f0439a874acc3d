package com.cysanix.football.ui.settings.accounts.garlavo.info;

import com.cysanix.football.ui.common.view.ScreenContract;


// No kotlin.Metadata here: Kotlin takes a Java source carrying it for a compiled class and skips it.
public interface GarlavoAccountInfoScreenContract extends ScreenContract {
}
