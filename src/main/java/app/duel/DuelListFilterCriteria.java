package app.duel;

import app.filter.DuelFilterCriteria;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
/**
 * The desired criteria of a filter.
 */
public final class DuelListFilterCriteria {
    /**
     * The default duel criteria.
     */
    public final static DuelFilterCriteria DEFAULT_CRITERIA = new DuelFilterCriteria(0, null, null, 15);
    /**
     * Entry point for obtaining this type's serializer.
     */
    public static final CriteriaCompanion Companion = new CriteriaCompanion();

    /**
     * The index of the field to sort by, default to {@code 0}.
     */
    public int sortBy;

    /**
     * The keyword to filter, default to {@code null}.
     */
    public String keyword;

    /**
     * Whether to sort in ascending order, {@code true} for ascending order and {@code false} for descending order.
     */
    public boolean isAscending;

    /**
     * The amount that duels less than this should be excluded, in minutes (min).
     */
    public final int minimumDurationMinute;


    /**
     * The desired criteria of duels.
     */
    public DuelFilterCriteria duelCriteria;

    /**
     * No validation is done here. sortBy is later used as an index into the sort-by string array,
     * so it must stay within that array's range.
     */
    public DuelListFilterCriteria(int sortBy, String keyword, boolean isAscending, int minimumDurationMinute, DuelFilterCriteria duelCriteria) {
        this.sortBy = sortBy;
        this.keyword = keyword;
        this.isAscending = isAscending;
        this.minimumDurationMinute = minimumDurationMinute;
        this.duelCriteria = duelCriteria;
    }

    /**
     * Used by the serializer: a field whose bit is not set in {@code seen} takes its default.
     */
    public DuelListFilterCriteria(int seen, int sortBy, String keyword, boolean isAscending, int minimumDurationMinute, DuelFilterCriteria duelCriteria) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DuelListFilterCriteriaSerializer.descriptor);
            throw null;
        }
        // Bits map to fields in declaration order: 1 sortBy, 2 keyword, 4 isAscending, 8
        // minimumDurationMinute, 0x10 duelCriteria. For example, seen = 0x05 keeps sortBy and
        // isAscending and defaults the other three.
        if ((seen & 1) == 0) {
            this.sortBy = 0;
        } else {
            this.sortBy = sortBy;
        }
        if ((seen & 2) == 0) {
            this.keyword = null;
        } else {
            this.keyword = keyword;
        }
        if ((seen & 4) == 0) {
            // An absent isAscending becomes true, matching the no-arg constructor, not Java's
            // false default.
            this.isAscending = true;
        } else {
            this.isAscending = isAscending;
        }
        if ((seen & 8) == 0) {
            this.minimumDurationMinute = 0;
        } else {
            this.minimumDurationMinute = minimumDurationMinute;
        }
        if ((seen & 0x10) == 0) {
            this.duelCriteria = null;
        } else {
            this.duelCriteria = duelCriteria;
        }
    }

    /**
     * Equals an instance built by the serializer constructor with seen = 0.
     */
    public DuelListFilterCriteria() {
        this(0, null, true, 0, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) obj = DEFAULT_CRITERIA;
        if (this == obj) return true;
        if (!(obj instanceof DuelListFilterCriteria)) return false;

        if (sortBy != ((DuelListFilterCriteria) obj).sortBy) return false;
        if (!Intrinsics.areEqual(keyword, ((DuelListFilterCriteria) obj).keyword)) return false;
        if (isAscending != ((DuelListFilterCriteria) obj).isAscending) return false;
        if (minimumDurationMinute != ((DuelListFilterCriteria) obj).minimumDurationMinute) return false;
        return Intrinsics.areEqual(duelCriteria, ((DuelListFilterCriteria) obj).duelCriteria);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal criteria hash equally; 1231/1237 are
        // Boolean.hashCode values. Fields other than minimumDurationMinute are mutable, so
        // changing one after the object is used as a hash key breaks lookups.
        int result = sortBy;
        result = 31 * result + (isAscending ? 1231 : 1237);
        result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
        result = 31 * result + minimumDurationMinute;
        result = 31 * result + (duelCriteria != null ? duelCriteria.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DuelListFilterCriteria(sortBy=" + sortBy + ", keyword=" + keyword + ", isAscending=" + isAscending + ", minimumDurationMinute=" + minimumDurationMinute + ", duelCriteria=" + duelCriteria + ')';
    }
}
