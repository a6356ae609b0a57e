/*
 * Describes the conditions one player of a duel must meet: a followed requirement, an optional
 * rank range and an optional tag. matchesName checks these in that order against a name and Player
 * record, looks up follow state and tags in PlayerPrefs, and returns false at the first failed
 * check. DuelFilterCriteria calls it once per seat. PlayerCriteriaSerializer builds instances
 * through the seen-bit constructor, where the defaults are -1 for each rank bound, false and null.
 */
package app.filter;

import java.util.List;
import java.util.Objects;

import app.player.store.PlayerPrefs;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import model.Player;

public final class PlayerCriteria {

    public static final PlayerCriteriaCompanion Companion = new PlayerCriteriaCompanion();

    // -1 for unset
    public int rankStart;
    /**
     * Together with rankStart, forms an inclusive range; -1 leaves that side open.
     */
    public int rankEnd;

    public boolean requireFollowed;
    /**
     * Null skips the tag check.
     */
    public String requiredTag;

    // Used by the serializer; bits of seen mark the fields that were decoded.
    public PlayerCriteria(int seen, int rankStart, int rankEnd, boolean requireFollowed, String requiredTag) {
        // No field is required.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PlayerCriteriaSerializer.descriptor);
        }
        // The defaults match the values the serializer leaves out, so omitted fields decode to an
        // unset rank, no follow requirement and no tag.
        if ((seen & 1) == 0) {
            this.rankStart = -1;
        } else {
            this.rankStart = rankStart;
        }
        if ((seen & 2) == 0) {
            this.rankEnd = -1;
        } else {
            this.rankEnd = rankEnd;
        }
        if ((seen & 4) == 0) {
            this.requireFollowed = false;
        } else {
            this.requireFollowed = requireFollowed;
        }
        if ((seen & 8) == 0) {
            this.requiredTag = null;
        } else {
            this.requiredTag = requiredTag;
        }
    }

    /**
     * The argument order differs from the field order: requiredTag comes before requireFollowed.
     */
    public PlayerCriteria(int rankStart, int rankEnd, String requiredTag, boolean requireFollowed) {
        this.rankStart = rankStart;
        this.rankEnd = rankEnd;
        this.requireFollowed = requireFollowed;
        this.requiredTag = requiredTag;
    }

    // Bits of defaults select the default value for the matching argument.
    public PlayerCriteria(int rankStart, int rankEnd, boolean requireFollowed, int defaults) {
        // Bits 1, 2 and 4 reset rankStart, rankEnd and requireFollowed to -1, -1 and false, and
        // the tag is always null, so DEFAULT with mask 15 sets no conditions.
        this((defaults & 1) != 0 ? -1 : rankStart, (defaults & 2) != 0 ? -1 : rankEnd, null,
                (defaults & 4) != 0 ? false : requireFollowed);
    }

    public static final PlayerCriteria DEFAULT = new PlayerCriteria(0, 0, false, 15);

    /**
     * Copies each field; the tag string is shared, not duplicated.
     */
    public static PlayerCriteria copy(PlayerCriteria toCopy) {
        return new PlayerCriteria(toCopy.rankStart, toCopy.rankEnd, toCopy.requiredTag, toCopy.requireFollowed);
    }

    public boolean matchesName(String name, Player player) {
        if (requireFollowed) {
            if (!PlayerPrefs.isFollowed(name)) {
                return false;
            }
        }
        // A set bound needs a Player record, and without one the check fails. An open start
        // becomes 1 and an open end Integer.MAX_VALUE, so rankStart=-1 with rankEnd=100 accepts
        // ranks 1 to 100.
        if (rankStart != -1 || rankEnd != -1) {
            if (player == null) {
                return false;
            }
            int start = rankStart == -1 ? 1 : rankStart;
            int end = rankEnd == -1 ? Integer.MAX_VALUE : rankEnd;
            if (player.rank < start || player.rank > end) {
                return false;
            }
        }
        if (requiredTag != null) {
            // Looks up tags by name, so a player without a Player record can still pass the tag
            // check.
            List<String> tags = PlayerPrefs.getTags(name);
            if (!tags.contains(requiredTag)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        // Requires exactly this class.
        if (!Intrinsics.areEqual(PlayerCriteria.class, obj.getClass())) return false;
        PlayerCriteria other = (PlayerCriteria) obj;
        if (rankStart != other.rankStart) return false;
        if (rankEnd != other.rankEnd) return false;
        if (requireFollowed != other.requireFollowed) return false;
        return Objects.equals(requiredTag, other.requiredTag);
    }

    @Override
    public int hashCode() {
        int result;
        // Values of -1 and 0 hash alike, and equals compares the raw values, so equal objects
        // still get equal hashes.
        result = (rankStart == -1 ? 0 : rankStart);
        result = 31 * result + (rankEnd == -1 ? 0 : rankEnd);
        result = 31 * result + (requireFollowed ? 1 : 0);
        result = 31 * result + (requiredTag != null ? requiredTag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlayerCriteria(rankStart=" + rankStart +
                ", rankEnd=" + rankEnd +
                ", requireFollowed=" + requireFollowed +
                ", requiredTag=" + requiredTag +
                ")";
    }

}
