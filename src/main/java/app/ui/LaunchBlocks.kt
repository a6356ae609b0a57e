@file:JvmName("LaunchBlocks")

package app.ui

import app.duel.ui.AboutDialog
import app.duel.ui.CheckUpdateCoroutine
import app.duel.ui.DetailsFragment
import app.duel.ui.ObserveUpdateCoroutine
import app.duel.ui.SearchQueryCoroutine
import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.databinding.DialogAboutBinding
import lanmetor.tool.mycard.model.QueryResult

/** The launch blocks of ClickHandler kinds 2, 4 and 8: each runs a coroutine class's execute(). */
fun checkUpdate(dialog: AboutDialog, binding: DialogAboutBinding): suspend CoroutineScope.() -> Unit =
    { CheckUpdateCoroutine(dialog, binding).execute() }

fun observeUpdate(fragment: DetailsFragment, update: QueryResult): suspend CoroutineScope.() -> Unit =
    { ObserveUpdateCoroutine(fragment, update).execute() }

fun searchQuery(fragment: DetailsFragment, query: String): suspend CoroutineScope.() -> Unit =
    { SearchQueryCoroutine(fragment, query).execute() }
