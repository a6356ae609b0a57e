package app.duel.ui.list

import app.duel.ui.DuelAdapter
import app.duel.ui.DuelFragment

/** The duel list's adapter, made once by the fragment's lazy. */
val DuelFragment.duelAdapter: DuelAdapter
    get() = adapterLazy.value as DuelAdapter
