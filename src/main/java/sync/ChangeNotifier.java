package sync;

import shape.AppEvents;

/**
 * The change notifier under the name the settings dialogs use; see {@link AppEvents}.
 */
public final class ChangeNotifier extends AppEvents {
    private ChangeNotifier() {
    }

    public static void notifyCriteriaChanged(int code) {
        notifyChange(code);
    }

    public static void notifyFollowedPlayersChanged() {
        notifyChange(FOLLOW);
    }
}
