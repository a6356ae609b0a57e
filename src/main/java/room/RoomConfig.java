package room;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a custom room on the duel server, and the room id that asks the server for them.
 */
public final class RoomConfig {

    public static final int DEFAULT_RULE = 5;
    public static final int DEFAULT_LIFE_POINTS = 8000;
    public static final int DEFAULT_TAG_LIFE_POINTS = 16000;
    public static final int DEFAULT_HAND_COUNT = 5;
    public static final int DEFAULT_DRAW_COUNT = 1;
    public static final int DEFAULT_TIME_LIMIT = 180;

    public String host = "";
    public int port;
    /** null: the game uses its own player name. */
    public String playerName;
    public String password = "";
    /** 0 single, 1 match, 2 tag (R.array.room_modes). */
    public int mode;
    /** The master rule, 1 to 5 (R.array.room_rules is rule - 1). */
    public int rule = DEFAULT_RULE;
    /** 0 OCG, 1 TCG, 2 OCG and TCG (R.array.room_card_pools). */
    public int cardPool;
    public int lifePoints = DEFAULT_LIFE_POINTS;
    public int handCount = DEFAULT_HAND_COUNT;
    public int drawCount = DEFAULT_DRAW_COUNT;
    /** Seconds per turn. */
    public int timeLimit = DEFAULT_TIME_LIMIT;
    public boolean noCheck;
    public boolean noLfList;
    public boolean noShuffle;

    /**
     * The room name in the server's convention: the options that differ from the server's
     * defaults, comma-separated, then '#' and the password ("M,LP4000,NC#secret"). Without options
     * the password alone names the room.
     */
    public String buildRoomId() {
        List<String> options = new ArrayList<>();
        if (mode == 1) {
            options.add("M");
        } else if (mode == 2) {
            options.add("T");
        }
        if (rule != DEFAULT_RULE) {
            options.add("MR" + rule);
        }
        if (cardPool == 1) {
            options.add("TO");
        } else if (cardPool == 2) {
            options.add("OT");
        }
        if (lifePoints != (mode == 2 ? DEFAULT_TAG_LIFE_POINTS : DEFAULT_LIFE_POINTS)) {
            options.add("LP" + lifePoints);
        }
        if (handCount != DEFAULT_HAND_COUNT) {
            options.add("ST" + handCount);
        }
        if (drawCount != DEFAULT_DRAW_COUNT) {
            options.add("DR" + drawCount);
        }
        if (timeLimit != DEFAULT_TIME_LIMIT) {
            // The server reads 1 to 60 as minutes and larger values as seconds.
            options.add("TM" + (timeLimit % 60 == 0 ? timeLimit / 60 : timeLimit));
        }
        if (noCheck) {
            options.add("NC");
        }
        if (noLfList) {
            options.add("NF");
        }
        if (noShuffle) {
            options.add("NS");
        }
        return options.isEmpty() ? password : String.join(",", options) + "#" + password;
    }
}
