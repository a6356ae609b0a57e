/*
 * Runs one update check, stores whether an update exists in both the shared app object and the
 * activity's view model, and only prints the stack trace on failure.
 */
package app.duel.ui

import android.util.Log
import app.duel.update.UpdateChecker
import app.duel.util.dump
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.main.MainActivity

internal suspend fun appInit(activity: MainActivity) {
    val result = UpdateChecker(null).use { it.checkUpdate() }
    if (result.isSuccess) {
        val info = result.getOrNull()!!
        // A version code that is not numeric counts as 0, so it never reports an update.
        app.hasUpdate = (info.versionCode.toIntOrNull() ?: 0) > 21
        activity.viewModel.hasUpdate.value = app.hasUpdate
        dump(Log.DEBUG, info)
    }
    result.onFailure {
        it.printStackTrace()
    }
}
