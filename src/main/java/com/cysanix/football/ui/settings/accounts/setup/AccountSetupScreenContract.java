package com.cysanix.football.ui.settings.accounts.setup;

import com.cysanix.football.ui.common.view.ScreenContract;


// No kotlin.Metadata here: Kotlin takes a Java source carrying it for a compiled class and skips it.
public interface AccountSetupScreenContract extends ScreenContract {
}
