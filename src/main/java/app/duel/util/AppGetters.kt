package app.duel.util

import lanmetor.tool.mycard.App

/**
 * The running [App], under the names the duel screens use.
 */
val application: App
    get() = App.getInstance()

fun appContext(): App = App.getInstance()
