package app.duel;

/**
 * The companion of {@link DuelListFilterCriteria}.
 */
public final class CriteriaCompanion {
    /**
     * Always returns the same serializer singleton rather than a new instance.
     */
    public final h5.b_2 serializer() {
        return DuelListFilterCriteriaSerializer.INSTANCE;
    }
}
