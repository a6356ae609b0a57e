package app.duel;

import kotlinx.serialization.KSerializer;

/**
 * The companion of {@link DuelListFilterCriteria}.
 */
public final class CriteriaCompanion {
    /**
     * Always returns the same serializer singleton rather than a new instance.
     */
    public final KSerializer serializer() {
        return DuelListFilterCriteriaSerializer.INSTANCE;
    }
}
