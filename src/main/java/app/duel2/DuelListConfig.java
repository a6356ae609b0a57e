package app.duel2;

import app.duel.DuelListFilterCriteria;

/**
 * The duel list's settings as stored when it is created: filter and sort, and whether followed
 * players' duels are pinned.
 */
public final class DuelListConfig {
    public final DuelListFilterCriteria filter;
    public final boolean pinFollowedDuels;

    public DuelListConfig() {
        this.filter = DuelListPrefs.getDuelListFilter();
        this.pinFollowedDuels = DuelListPrefs.isPinFollowedDuels();
    }
}
