package model;

import kotlin.ranges.IntRange;

/**
 * The player numbers of a duel, 0 and 1 (the same range as {@link PageFilter#PLAYER_INDICES}).
 */
public final class DuelPlayers {
    public static final IntRange PLAYER_INDICES = PageFilter.PLAYER_INDICES;

    private DuelPlayers() {
    }
}
