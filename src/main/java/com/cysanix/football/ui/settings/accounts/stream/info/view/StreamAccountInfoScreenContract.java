package com.cysanix.football.ui.settings.accounts.stream.info.view;

import com.cysanix.football.ui.common.view.ScreenContract;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 13},
        d1 = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
        d2 = {"Lcom/cysanix/football/ui/settings/accounts/stream/info/view/StreamAccountInfoScreenContract;", "Lcom/cysanix/football/ui/common/view/ScreenContract;", "app_forestRelease"}
)
public interface StreamAccountInfoScreenContract extends ScreenContract {
}
