package defaults;

import app.ui.AppProvider;

/**
 * The app's shared lazy providers under the names some callers use.
 */
public final class DefaultProviders {

    /** The "configs" preferences (AppProvider kind 21). */
    public static final AppProvider DUEL_PREFERENCES = AppProvider.balloonStore;

    /** The sorted, editable list of followed players (AppProvider kind 22). */
    public static final AppProvider FOLLOWED_PLAYERS = AppProvider.cardStore;

    private DefaultProviders() {
    }
}
