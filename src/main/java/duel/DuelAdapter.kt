package duel

import app.duel.ui.DuelViewModel

/** [app.duel.ui.DuelAdapter] under the name ui.theme.SwitchingProvider gives it. */
class DuelAdapter(viewModel: DuelViewModel) : app.duel.ui.DuelAdapter(viewModel)
