/*
 * Keeps the application and its client id, then lazily builds one shared PredictorRepository from
 * the auth repository, a PredictorService made for the predictor URL, and IO and main-thread
 * schedulers.
 */
package com.cysanix.fs.predictor

import android.app.Application
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.predictor.data.PredictorRepository
import com.cysanix.fs.predictor.data.network.PredictorService
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object FanScorePredictor {

    private lateinit var appContext: Application
    /**
     * Set from a string resource by init; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientId: String

    fun init(app: Application) {
        appContext = app
        clientId = app.getString(R.string.fanscore_client_id)
    }

    // Built on first use, so init(app) must have been called before.
    val predictorRepository: PredictorRepository by lazy {
        PredictorRepository(
            AuthHolder.getAuthRepository(),
            ICNetwork.getService(appContext.getString(R.string.fanscore_predictor_core__predictor_url), PredictorService::class.java),
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )
    }

}
