package app.filter

import model.Duel

/**
 * A duel waiting out the push delay of the criteria it matched. The head of [criteriaList] is the
 * rule in force. [pushed] is set once the duel must not be pushed (any more); the duel list marks
 * every pending duel so when its session ends and clears it again for a duel that is still running
 * in the next session.
 */
class PendingDuel(var duel: Duel, val criteriaList: MutableList<DuelFilterCriteria>) {
    var pushed = false
}
