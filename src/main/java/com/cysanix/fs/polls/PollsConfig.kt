package com.cysanix.fs.polls

import android.app.Application
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.polls.data.PollsRepository
import com.cysanix.fs.polls.data.network.PollsService
import com.cysanix.fs.polls.ui.R
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

/**
 * The polls library's settings and entry: the poll types this app asks the server for (one
 * comma-separated value, from the app's settings) and the one PollsRepository. init(app) runs
 * before either is read.
 */
object PollsConfig {
    private lateinit var appContext: Application

    fun init(app: Application) {
        appContext = app
    }

    val supportedTypes = Provider<String> {
        appContext.resources.getStringArray(R.array.fanscore_polls_core__supported_types).joinToString(",")
    }

    val pollsRepository: PollsRepository by lazy {
        PollsRepository(
            ICNetwork.getService(appContext.getString(R.string.fanscore_polls_core__polls_url), PollsService::class.java),
            AuthHolder.getAuthRepository(),
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )
    }
}
