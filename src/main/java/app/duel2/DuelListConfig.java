package app.duel2;

/**
 * The push-criteria list adapter as the settings screen's lazy provider builds it (AppProvider
 * kind 23, which has no other user): {@link PushCriteriaAdapter} under its compiled name.
 */
public final class DuelListConfig extends PushCriteriaAdapter {
}
