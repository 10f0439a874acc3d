package com.cysanix.football.ui.settings.accounts.setup;

import com.cysanix.football.ui.common.view.ScreenContract;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lcom/cysanix/football/ui/settings/accounts/boroRipple/view/AccountSetupScreenContract;", "Lcom/cysanix/football/ui/common/view/ScreenContract;", "app_forestRelease"})
public interface AccountSetupScreenContract extends ScreenContract {
}
