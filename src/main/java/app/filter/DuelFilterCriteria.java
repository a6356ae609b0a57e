/*
 * Holds a push filter for duels: up to two PlayerCriteria, an enabled flag and a delay in minutes.
 * matchesDuel checks the two criteria against a Duel's players in either seat order, and
 * shouldPush adds the delay check on top of that. Instances come from DuelFilterCriteriaSerializer
 * through the seen-bit constructor, or from other code through the plain and defaults-mask
 * constructors. equals and hashCode cover only the delay and the two criteria, so isEnabled and id
 * play no part in equality.
 */
package app.filter;

import java.util.Objects;

import app.util.LazyInitializers;
import kotlin.UnsafeLazyImpl;
import kotlinx.serialization.internal.PluginExceptionsKt;
import model.Duel;

public final class DuelFilterCriteria {
    /**
     * Gives static access to DuelFilterCriteriaSerializer through serializer().
     */
    public static final DuelFilterCriteriaCompanion Companion = new DuelFilterCriteriaCompanion();
    /**
     * Minutes that must pass after the duel ends (or starts, if no end is recorded) before
     * shouldPush returns true; 0 turns the wait off.
     */
    public int pushDelayInMinute;
    public String id;
    /**
     * Lazy holder created once in the static block from LazyInitializers.DUEL_FILTER_CRITERIA.
     */
    public static final UnsafeLazyImpl cachedSerializer;
    /**
     * A null criterion matches any player in the seat it is tried against.
     */
    public PlayerCriteria onePlayerCriteria;
    public PlayerCriteria theOtherPlayerCriteria;
    /**
     * When false, matchesDuel and therefore shouldPush return false for every duel.
     */
    public boolean isEnabled;
    /**
     * Not part of the serial form; the seen-bit constructor resets both, and the other
     * constructors leave the Java defaults.
     */
    public boolean extraFlag;
    public String extraText;

    // Used by the serializer; bits of seen mark the fields that were decoded.
    public DuelFilterCriteria(int seen, int pushDelayInMinute, PlayerCriteria onePlayerCriteria,
                              PlayerCriteria theOtherPlayerCriteria, boolean isEnabled, String id) {
        // No field is required.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DuelFilterCriteriaSerializer.descriptor);
        }
        // Each absent field takes the value the serializer skips writing, so defaults round-trip:
        // seen=6 keeps both criteria and leaves delay 0, isEnabled true and id null.
        if ((seen & 1) == 0) {
            this.pushDelayInMinute = 0;
        } else {
            this.pushDelayInMinute = pushDelayInMinute;
        }
        if ((seen & 2) == 0) {
            this.onePlayerCriteria = null;
        } else {
            this.onePlayerCriteria = onePlayerCriteria;
        }
        if ((seen & 4) == 0) {
            this.theOtherPlayerCriteria = null;
        } else {
            this.theOtherPlayerCriteria = theOtherPlayerCriteria;
        }
        // The default here is true while the serializer's local starts at false, so bit 8 decides
        // which value applies.
        if ((seen & 8) == 0) {
            this.isEnabled = true;
        } else {
            this.isEnabled = isEnabled;
        }
        if ((seen & 0x10) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.extraFlag = false;
        this.extraText = null;
    }

    /**
     * Leaves id null, as none of these arguments set it.
     */
    public DuelFilterCriteria(int pushDelayInMinute, PlayerCriteria onePlayerCriteria, PlayerCriteria theOtherPlayerCriteria, boolean isEnabled) {
        this.pushDelayInMinute = pushDelayInMinute;
        this.onePlayerCriteria = onePlayerCriteria;
        this.theOtherPlayerCriteria = theOtherPlayerCriteria;
        this.isEnabled = isEnabled;
    }

    // Bits of defaults select the default value for the matching argument.
    public DuelFilterCriteria(int pushDelayInMinute, PlayerCriteria onePlayerCriteria, PlayerCriteria theOtherPlayerCriteria, int defaults) {
        // Bit 8 sets isEnabled itself rather than choosing a default: defaults=15 gives (0, null,
        // null, true), while defaults=0 keeps the passed values but gives isEnabled false.
        this((defaults & 1) != 0 ? 0 : pushDelayInMinute, (defaults & 2) != 0 ? null : onePlayerCriteria,
                (defaults & 4) != 0 ? null : theOtherPlayerCriteria, (defaults & 8) != 0);
    }

    /**
     * Mask 15 gives delay 0, no player criteria and enabled; equals compares a null argument
     * against this object.
     */
    public static final DuelFilterCriteria DEFAULT = new DuelFilterCriteria(0, null, null, 15);

    static {
        cachedSerializer = new UnsafeLazyImpl(LazyInitializers.DUEL_FILTER_CRITERIA);
    }

    // Bits of defaults select the value of criteria instead of the matching argument.
    public static DuelFilterCriteria copy(DuelFilterCriteria criteria,
                                          PlayerCriteria onePlayerCriteria,
                                          PlayerCriteria theOtherPlayerCriteria,
                                          int defaults) {
        // A set bit takes the field from criteria; a clear bit takes the passed criterion, but 0
        // and false for the delay and flag. For example, defaults=0b1011 keeps the delay,
        // onePlayerCriteria and isEnabled from criteria and uses the passed
        // theOtherPlayerCriteria. id is not carried over.
        int pushDelayInMinute = (defaults & 1) != 0 ? criteria.pushDelayInMinute : 0;
        PlayerCriteria one = (defaults & 2) != 0 ? criteria.onePlayerCriteria : onePlayerCriteria;
        PlayerCriteria theOther = (defaults & 4) != 0 ? criteria.theOtherPlayerCriteria : theOtherPlayerCriteria;
        boolean isEnabled = (defaults & 8) != 0 ? criteria.isEnabled : false;
        return new DuelFilterCriteria(pushDelayInMinute, one, theOther, isEnabled);
    }


    public boolean matchesDuel(Duel duel) {
        if (!isEnabled) {
            return false;
        }
        // The first pairing tries onePlayerCriteria on player 1 and theOtherPlayerCriteria on
        // player 2.
        boolean matchesP1 = onePlayerCriteria == null || onePlayerCriteria.matchesName(duel.player1Name, duel.player1);
        boolean matchesP2 = theOtherPlayerCriteria == null || theOtherPlayerCriteria.matchesName(duel.player2Name, duel.player2);
        // If that pairing fails, the seats are swapped. With one requiring rank 1–10 and the other
        // null, a duel where player 1 has rank 50 and player 2 has rank 5 fails the first pass and
        // matches the second.
        if (!matchesP1 || !matchesP2) {
            matchesP1 = theOtherPlayerCriteria == null || theOtherPlayerCriteria.matchesName(duel.player1Name, duel.player1);
            matchesP2 = onePlayerCriteria == null || onePlayerCriteria.matchesName(duel.player2Name, duel.player2);
        }
        return matchesP1 && matchesP2;
    }

    public boolean shouldPush(Duel duel) {
        if (!matchesDuel(duel)) {
            return false;
        }
        if (pushDelayInMinute != 0) {
            // An endTime of -1 means no end is recorded, so the start time is used instead.
            long endTime = duel.endTime == -1 ? duel.startTime : duel.endTime;
            // Converts the delay to milliseconds: 5 minutes gives 300000, so a duel that ended
            // 120000 ms ago is held back.
            if ((System.currentTimeMillis() - endTime) < pushDelayInMinute * 60000) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Because of this substitution, DEFAULT.equals(null) returns true.
        if (obj == null) obj = DEFAULT;
        if (this == obj) return true;
        if (!(obj instanceof DuelFilterCriteria)) return false;
        if (this.pushDelayInMinute != ((DuelFilterCriteria) obj).pushDelayInMinute) return false;
        if (!Objects.equals(onePlayerCriteria, ((DuelFilterCriteria) obj).onePlayerCriteria))
            return false;
        return Objects.equals(theOtherPlayerCriteria, ((DuelFilterCriteria) obj).theOtherPlayerCriteria);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hashes.
        int result = pushDelayInMinute;
        result = 31 * result + (onePlayerCriteria != null ? onePlayerCriteria.hashCode() : 0);
        result = 31 * result + (theOtherPlayerCriteria != null ? theOtherPlayerCriteria.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out id and the extra fields.
        return "DuelFilterCriteria(pushDelayInMinute=" + pushDelayInMinute +
                ", onePlayerCriteria=" + onePlayerCriteria +
                ", theOtherPlayerCriteria=" + theOtherPlayerCriteria +
                ", isEnabled=" + isEnabled +
                ")";
    }
}
