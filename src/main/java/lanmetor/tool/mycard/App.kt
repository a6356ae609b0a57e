package lanmetor.tool.mycard

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The application (named in the manifest). [getInstance] and the top-level [app] give the running
 * instance to code that has no Context of its own.
 * At start it installs crash.CrashHandler for uncaught exceptions.
 */
class App : Application() {

    /**
     * Set by the start-up update check when a newer version exists; the "mine" page shows it.
     */
    @JvmField
    var hasUpdate = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        Thread.setDefaultUncaughtExceptionHandler(crash.CrashHandler.INSTANCE)
    }

    /**
     * The app's private preferences file [name].
     */
    fun getSharedPrefs(name: String): SharedPreferences =
        getSharedPreferences(name, Context.MODE_PRIVATE)

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }
}

/**
 * The running [App].
 */
val app: App
    get() = App.getInstance()
