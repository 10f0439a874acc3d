package logging.errors

import timber.log.Timber

/**
 * The app's one error and debug log. Every message goes to Timber, so what is printed, reported or
 * dropped is decided by the trees planted at start-up.
 */
object ErrorLog {

    fun log(throwable: Throwable) = Timber.e(throwable)

    fun log(message: String) = Timber.e(message)

    fun log(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun recordError(throwable: Throwable) = Timber.e(throwable)

    fun recordWarning(message: String) = Timber.w(message)

    fun recordMessage(message: String) = Timber.i(message)
}
