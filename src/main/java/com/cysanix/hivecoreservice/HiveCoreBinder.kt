/*
 * Connects the host app to an external HiveCore cache service through Android Messenger IPC,
 * driven by the lifecycle callbacks onResume and onPause. onResume subscribes to request and log
 * events on the shared bus, then binds. On connection the binder sends a registration, and only a
 * successful registration reply sets bound and starts a CacheSocketReceiver; URLs requested before
 * that are queued in tempRequestList. Resolved assets come back through the reply handler and are
 * posted on the bus as HiveCoreResponseEvent. A failed registration, or no success within seven
 * seconds, asks the whitelist service to update and rebinds when its broadcast arrives.
 */
package com.cysanix.hivecoreservice

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.hivecoreservice.event.HiveCoreLogEvent
import com.cysanix.hivecoreservice.event.HiveCoreRequestEvent
import com.cysanix.hivecoreservice.event.HiveCoreResponseEvent
import com.cysanix.hivecoreservice.util.AppInstallationId
import com.cysanix.rxbus.BusSubscriber
import logging.errors.ErrorLog
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean
import uk.co.tribehive.hivecore.app.shared.AssetRequest
import uk.co.tribehive.hivecore.app.shared.HiveCoreLogEntry

/**
 * stickyList is kept by reference and sent as it stands by sendStickyList. Both Handlers are
 * created with the no-argument constructor, so they run on the looper of the thread that
 * constructs this object.
 */
class HiveCoreBinder(val context: Context, private val stickyList: ArrayList<String>) : LifecycleDelegate {

    /**
     * Subscribes to the same singleton bus that assetResolved posts to. onResume adds the
     * subscriptions and onPause removes them all.
     */
    private val busSubscriber = BusSubscriber(HiveCoreService.Singleton.bus)

    /**
     * Resolves the log service on the first log call and caches the result. If resolution throws,
     * Kotlin's lazy caches nothing, so the next access tries again.
     */
    private val logComponentDelegate = lazy {
        val intent = Intent(ACTION_LOG)
        val componentInfo = context.packageManager.resolveService(intent, 0)
        ComponentName(componentInfo.serviceInfo.applicationInfo.packageName, componentInfo.serviceInfo.name)
    }

    private var connection: ServiceConnection? = null
    /**
     * This is null until onServiceConnected runs, and it is cleared again on disconnect or unbind.
     */
    internal var service: Messenger? = null

    private var cacheSocketReceiver: CacheSocketReceiver? = null

    /**
     * Schedules both the binderFail timeout and the reconnect retries, so onPause can cancel them
     * together.
     */
    internal val handler: Handler = Handler()

    /**
     * This becomes true only at a successful registration reply. Unbinding and an unexpected
     * disconnect set it back to false.
     */
    internal val bound = AtomicBoolean(false)
    /**
     * Holds URLs requested while not bound. Access here is synchronized on the list itself.
     */
    internal val tempRequestList = mutableListOf<String>()

    /**
     * Wraps the reply handler and goes out as replyTo in the registration message, so the service
     * can answer it.
     */
    private var messenger: Messenger? = null

    private fun bindToHiveCore() {
        ErrorLog.debug("Attempting to bind to HiveCore")

        // Tearing down first releases any earlier connection, stops the old socket receiver and
        // resets bound. This keeps repeated calls from the retry and the whitelist receiver from
        // stacking bindings.
        unbindFromHiveCore()

        connection = object : ServiceConnection {
            override fun onServiceDisconnected(className: ComponentName) {
                ErrorLog.debug("Connection with service unexpectedly disconnected")
                service = null
                bound.set(false)
                // Retries after 2000 ms. The retry rebuilds the connection and messenger from
                // scratch.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        bindToHiveCore()
                    }
                }, 2000)
            }

            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                ErrorLog.debug("Connection with service established")
                this@HiveCoreBinder.service = Messenger(service)
                // Registration is sent as soon as the connection opens, but requests keep queuing
                // until the reply confirms it.
                sendRegistration()
            }
        }

        val replyHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val data: Bundle = msg.data
                ErrorLog.debug("Handling message %d data: %s", msg.what, data)
                when (msg.what) {
                    RESPONSE_REGISTRATION -> {
                        if (data.getBoolean(BUNDLE_REGISTRATION_STATUS)) {
                            ErrorLog.debug("Registration success")
                            // Success cancels the 7000 ms binderFail timeout that bindToHiveCore
                            // posted.
                            handler.removeCallbacks(binderFail)
                            bound.set(true)
                            // A new receiver is created for each successful registration. The
                            // previous one was stopped by unbindFromHiveCore.
                            cacheSocketReceiver = CacheSocketReceiver(context).apply {
                                binder = this@HiveCoreBinder
                                start()
                            }
                        } else {
                            ErrorLog.debug("Registration failed")
                            // The rebind after a failure is not immediate. It happens only when
                            // whiteListReceiver gets the whitelist-updated broadcast.
                            updateWhitelist()
                        }
                    }
                    RESPONSE_ASSET_RESOLVED -> {
                        ErrorLog.debug("Asset resolved")
                        // The class loader must be set before unparcelling, or the Bundle cannot
                        // rebuild HiveCoreResponse. The as? cast yields null for any other type,
                        // and assetResolved ignores null.
                        data.classLoader = HiveCoreResponse::class.java.classLoader
                        val entry = data.getParcelable<Parcelable>(EXTRA_CACHE_ENTRY) as? HiveCoreResponse
                        assetResolved(entry)
                    }
                    RESPONSE_ASSET_RESOLVED_V2 -> {
                        ErrorLog.debug("Asset resolved v2")
                        val fileDescriptor = data["file"] as ParcelFileDescriptor

                        try {
                            val descriptor = fileDescriptor.fileDescriptor
                            // The whole file is read as UTF-8 text before the descriptor is
                            // closed. Missing expires or lastModified keys read as 0 through
                            // Bundle.getLong.
                            val response = HiveCoreResponse(getFileContent(FileInputStream(descriptor)),
                                    data.getLong("expires"),
                                    data.getLong("lastModified"),
                                    data.getString("url"))
                            // A failure to close is ignored, so a response that was already read
                            // is still delivered.
                            try {
                                fileDescriptor.close()
                            } catch (ignore: Exception) {
                            }

                            assetResolved(response)
                        } catch (e: Exception) {
                            ErrorLog.error(e, "Failed reading from memory file")
                        }

                    }
                }
                // Message codes not matched above are only logged, then passed to the base
                // handler.
                super.handleMessage(msg)
            }
        }
        messenger = Messenger(replyHandler)
        // If no successful registration arrives within 7000 ms, binderFail starts a whitelist
        // update.
        handler.postDelayed(binderFail, 7000)
        try {
            val intent = Intent(ACTION_BIND_CACHE)
            // The action is resolved to an explicit component for bindService. If nothing matches,
            // the null result throws here and the catch logs it, while binderFail stays pending.
            val componentInfo = context.packageManager.resolveService(intent, 0)
            intent.component = ComponentName(componentInfo.serviceInfo.applicationInfo.packageName, componentInfo.serviceInfo.name)
            context.bindService(intent, connection!!, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            ErrorLog.error(e, "Failed binding to HiveCore")
        }
    }

    /**
     * Reads in 1024-character chunks until read returns -1 at end of stream.
     */
    private fun getFileContent(fileInputStream: FileInputStream): String {
        val stringBuilder = StringBuilder()
        val inputStreamReader = InputStreamReader(fileInputStream, "UTF-8")
        val buffer = CharArray(1024)
        var len: Int = inputStreamReader.read(buffer)
        while (len > 0) {
            stringBuilder.append(buffer, 0, len)
            len = inputStreamReader.read(buffer)
        }
        return stringBuilder.toString()
    }

    private fun sendRegistration() {
        ErrorLog.debug("Sending registration")
        val packageManager: PackageManager = context.packageManager
        val basePackageName: String = context.packageName
        val packageInfo: PackageInfo = packageManager.getPackageInfo(basePackageName, 0)

        val applicationInfo = context.applicationInfo
        val title = applicationInfo.loadLabel(packageManager).toString()
        val version = packageInfo.versionCode

        // The fields are joined with tildes, for example a label of Demo, package com.example.demo
        // and versionCode 7 give "Demo~com.example.demo~7".
        val details = title + "~" + basePackageName + "~" + version

        val msg: Message = Message()
        msg.replyTo = messenger
        msg.what = MESSAGE_REGISTER
        val data = Bundle()
        data.putString(BUNDLE_BASE_PACKAGE, context.packageName)
        data.putString(BUNDLE_APP_DETAILS, details)
        data.putString(BUNDLE_APP_INSTALLATION_ID, AppInstallationId.get(context.applicationContext))
        // Sends HIVE_CORE_API_VERSION (3) so the service knows which protocol this client speaks.
        data.putInt(BUNDLE_REGISTRATION_VERSION, HIVE_CORE_API_VERSION)
        msg.data = data

        try {
            // This is called only from onServiceConnected, just after service is assigned.
            service!!.send(msg)
        } catch (e: Exception) {
            ErrorLog.error(e, "Failed sending registration")
        }
    }

    /**
     * Safe to call when never bound, since a failing unbindService is swallowed and the fields are
     * simply nulled. It does not cancel binderFail; onPause clears the handler separately.
     */
    private fun unbindFromHiveCore() {
        ErrorLog.debug("Unbinding from HiveCore")
        try {
            connection?.let { context.unbindService(it) }
        } catch (ignore: Exception) {
        }

        bound.set(false)

        connection = null
        service = null
        messenger = null

        cacheSocketReceiver?.stopServer()
    }

    override fun onResume() {
        ErrorLog.debug("Resuming")

        // Subscribing before binding means requests posted during the bind are queued instead of
        // lost.
        busSubscriber.subscribe(HiveCoreRequestEvent::class, { request(it.url) })

        busSubscriber.subscribe(HiveCoreLogEvent::class, { log(it.entry, it.key) })

        bindToHiveCore()


    }

    override fun onPause() {
        ErrorLog.debug("Pausing")
        busSubscriber.unsubscribe()
        // Clearing every callback cancels both binderFail and any pending reconnect, so nothing
        // rebinds after pause.
        handler.removeCallbacksAndMessages(null)
        unbindFromHiveCore()

        try {
            // The receiver is registered only by updateWhitelist, so unregistering may throw here;
            // that exception is ignored.
            context.unregisterReceiver(whiteListReceiver)
        } catch (ignore: Exception) {
        }
    }

    /**
     * A null URL is dropped, and URLs arriving while unbound are queued. Otherwise the URL is sent
     * at once as an AssetRequest, together with the package name.
     */
    internal fun request(url: String?) {
        ErrorLog.debug("Requesting url: %s", url)

        if (url == null) {
            return
        }

        if (!bound.get()) {
            ErrorLog.debug("Adding request to queue")
            synchronized(tempRequestList) {
                tempRequestList.add(url)
            }
            return
        }

        val msg: Message = Message.obtain(null, MESSAGE_ASSET_REQUEST)
        val data = Bundle()
        data.putParcelable(BUNDLE_ASSET_REQUEST, AssetRequest(url))
        data.putString(BUNDLE_BASE_PACKAGE, context.packageName)
        msg.data = data

        try {
            // If sending fails, the request is logged and dropped. It is not put back in the
            // queue.
            service!!.send(msg)
        } catch (e: Exception) {
            ErrorLog.error(e, "Failed sending request")
        }

    }

    /**
     * When service is null, the !! throws inside the try, so the failure is only logged and
     * nothing is sent.
     */
    internal fun sendStickyList() {
        ErrorLog.debug("Sending sticky list")

        val msg: Message = Message.obtain(null, MESSAGE_SET_STICKY_URLS)
        val data = Bundle()
        data.putString(BUNDLE_BASE_PACKAGE, context.packageName)
        data.putStringArrayList(BUNDLE_STICKY_ARRAY_LIST, stickyList)
        msg.data = data

        try {
            service!!.send(msg)
        } catch (e: Exception) {
            ErrorLog.error(e, "Failed sending sticky list")
        }

    }

    /**
     * Null responses are skipped. The response fields are copied into the event in the order url,
     * asset, lastModified, expires.
     */
    internal fun assetResolved(response: HiveCoreResponse?) {
        if (response != null) {
            ErrorLog.debug("Posting HiveCore response event")
            val event = HiveCoreResponseEvent(response.url, response.asset, response.lastModified, response.expires)
            HiveCoreService.Singleton.bus.post(event)
        }
    }

    //region WHITELIST
    private val whiteListReceiver = object : BroadcastReceiver() {
        // The receiver unregisters itself on the first broadcast before rebinding, so each
        // registration leads to at most one rebind.
        override fun onReceive(context: Context, intent: Intent) {
            ErrorLog.debug("Whitelist updated")
            context.unregisterReceiver(this)
            bindToHiveCore()
        }
    }

    private fun updateWhitelist() {
        ErrorLog.debug("Updating whitelist")

        try {
            val intentFilter = IntentFilter(RESULT_WHITELIST_UPDATED)
            // The receiver is registered before the service is started, so the result broadcast
            // cannot arrive before anyone is listening.
            context.registerReceiver(whiteListReceiver, intentFilter)

            // Update whitelist
            val intent = Intent(ACTION_UPDATE_WHITELIST)
            val componentInfo = context.packageManager.resolveService(intent, 0)
            val component = ComponentName(componentInfo.serviceInfo.applicationInfo.packageName, componentInfo.serviceInfo.name)

            context.startService(Intent().setAction(ACTION_UPDATE_WHITELIST).setComponent(component))
        } catch (e: Exception) {
            ErrorLog.error(e, "Failed updating whitelist")
        }

    }

    /**
     * Posted with a delay by bindToHiveCore, and cancelled by a successful registration or by
     * onPause.
     */
    internal val binderFail: Runnable = object : Runnable {
        override fun run() {
            ErrorLog.debug("Binding failed, updating whitelist")
            updateWhitelist()
        }
    }

    //endregion
    private fun log(entry: HiveCoreLogEntry, key: String) {
        ErrorLog.debug("Logging " + entry.eventId)

        // Every log entry is stamped with the installation ID before it is sent.
        entry.appInstallationId = AppInstallationId.get(context.applicationContext)
        try {
            val intent: Intent = Intent()
                    .putExtra(INTENT_EXTRA_ENTRY, entry)
                    .putExtra(INTENT_EXTRA_LOG_KEY, key)
                    .setAction(ACTION_LOG)
                    .setComponent(logComponent)
            // Logs go through startService with an explicit component, not through the Messenger.
            // They therefore do not depend on bound or on registration.
            context.startService(intent)
        } catch (e: Exception) {
            ErrorLog.error(e, "Failed logging")
        }
    }

    private val logComponent: ComponentName
        get() = logComponentDelegate.value

    companion object {
        /**
         * Sent with each registration in the REGISTRATION_VERSION field.
         */
        const val HIVE_CORE_API_VERSION = 3

        // Registration / Management
        const val MESSAGE_REGISTER = 20
        /**
         * The message codes here and the response codes below must match the values the remote
         * service uses.
         */
        const val MESSAGE_ASSET_REQUEST = 10
        const val MESSAGE_SET_STICKY_URLS = 12

        // Responses from binder
        const val RESPONSE_REGISTRATION = 200
        const val RESPONSE_ASSET_RESOLVED = 100
        const val RESPONSE_ASSET_RESOLVED_V2 = 101

        // Bundle parts
        const val BUNDLE_REGISTRATION_STATUS = "REGISTRATION_STATUS"
        const val BUNDLE_REGISTRATION_VERSION = "REGISTRATION_VERSION"
        const val BUNDLE_ASSET_REQUEST = "ASSET_REQUEST"
        const val BUNDLE_BASE_PACKAGE = "BASE_PACKAGE"
        const val BUNDLE_STICKY_ARRAY_LIST = "STICKY_URLS"
        const val BUNDLE_APP_DETAILS = "APP_DETAILS"
        const val BUNDLE_APP_INSTALLATION_ID = "APP_INSTALLATION_ID"

        // For listening for broadcast after white list updated
        const val RESULT_WHITELIST_UPDATED = "uk.co.tribehive.hivecore.app.management.WhiteListService.WHITELIST_UPDATED"
        /**
         * The whitelist service is resolved from this action at run time.
         */
        const val ACTION_UPDATE_WHITELIST = "uk.co.tribehive.hivecore.app.management.WhiteListService.UPDATE_WHITELIST"

        // The HiveCore app's asset cache service, bound to for requests
        const val ACTION_BIND_CACHE = "uk.co.tribehive.hivecore.app.dtn.cache.service.BIND"

        // For logging
        const val ACTION_LOG = "uk.co.tribehive.hivecore.app.logging.LOG_ACTION"
        /**
         * The bundle key under which RESPONSE_ASSET_RESOLVED carries its parcelled
         * HiveCoreResponse.
         */
        const val EXTRA_CACHE_ENTRY = "uk.co.tribehive.hivecore.app.dtn.cache.service.EXTRA_CACHE_ENTRY"
        /**
         * These two keys carry the log entry and its key in the intent built by log.
         */
        const val INTENT_EXTRA_ENTRY = "uk.co.tribehive.hivecore.app.logging.LOG_ENTRY"
        const val INTENT_EXTRA_LOG_KEY = "uk.co.tribehive.hivecore.app.logging.LOG_KEY"
    }
}
