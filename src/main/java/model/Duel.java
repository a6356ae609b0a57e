package model;

import java.io.Serializable;

import kotlin.ranges.IntRange;

/**
 * A duel from the duel server's websocket: its id, both players' names, when it started and
 * ended, and each side's arena info once loaded. Two duels are equal when their ids are.
 * It travels in Intent extras, so it is Serializable.
 */
public class Duel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The player numbers, 0 and 1.
     */
    public static final IntRange PLAYER_INDICES = new IntRange(0, 1);

    public String id;
    /**
     * Order in which the duel was received in the current session.
     */
    public int index;
    public String player1Name;
    public String player2Name;
    /**
     * Start time in milliseconds, -1 while unknown.
     */
    public long startTime;
    /**
     * End time in milliseconds, -1 while the duel runs.
     */
    public long endTime = -1L;
    public Player player1;
    public Player player2;

    public Duel(String id, int index, String player1Name, String player2Name, long startTime,
            Player player1, Player player2) {
        this.id = id;
        this.index = index;
        this.player1Name = player1Name;
        this.player2Name = player2Name;
        this.startTime = startTime;
        this.player1 = player1;
        this.player2 = player2;
    }

    /**
     * The arena info of player {@code playerNo} (0 or 1), null until loaded.
     */
    public Player getPlayerInfo(int playerNo) {
        switch (playerNo) {
            case 0:
                return player1;
            case 1:
                return player2;
            default:
                throw new IllegalArgumentException("illegal player number " + playerNo);
        }
    }

    /**
     * The name of player {@code playerNo} (0 or 1).
     */
    public String getPlayerName(int playerNo) {
        switch (playerNo) {
            case 0:
                return player1Name;
            case 1:
                return player2Name;
            default:
                throw new IllegalArgumentException("illegal player number " + playerNo);
        }
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Duel && id != null && id.equals(((Duel) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
