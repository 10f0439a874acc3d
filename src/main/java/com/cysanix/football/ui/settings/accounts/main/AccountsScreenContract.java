package com.cysanix.football.ui.settings.accounts.main;

import com.cysanix.football.ui.common.view.ScreenContract;


// No kotlin.Metadata here: Kotlin takes a Java source carrying it for a compiled class and skips it.
public interface AccountsScreenContract extends ScreenContract {
}
