package com.cysanix.football.ui.settings.accounts.stream.info.view

import com.cysanix.football.data.login.model.StreamServiceInfo

/** What the stream account info presenter shows: loading, the subscription, or an error. */
interface StreamAccountInfoViewExtensionContract {
    fun onLoading()
    fun onComplete(info: StreamServiceInfo)
    fun onError()
}
