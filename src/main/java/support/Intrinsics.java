package support;

import android.app.Activity;
import android.transition.Transition;
import android.view.View;

import io.ktor.client.HttpClientConfig;

import lanmetor.tool.mycard.net.ServerHost;

import model.PageFilter;

import util.Extensions;
import util.ViewUtils;

/**
 * kotlin.jvm.internal.Intrinsics under an invented name, with the app statics R8 merged into it.
 */
public final class Intrinsics {
    /**
     * The host of the athletic duels, the same host whose websocket lists them
     * (DuelListRefresher), and its game port. The app's code does not show the port; 8911 is a
     * best guess.
     */
    public static final String DUEL_HOST = "tiramisu.moecube.com";
    public static final int DUEL_PORT = 8911;

    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * The common setup every HttpClient configuration runs first.
     */
    public static void c(HttpClientConfig config) {
        ServerHost.configure(config);
    }

    /**
     * See ViewUtils.beginDelayedTransition.
     */
    public static void beginDelayedTransition(View root, Transition transition, View target, int mask) {
        ViewUtils.beginDelayedTransition(root, transition, target, mask);
    }

    /**
     * Spectates the duel: opens its room in the game client with the client's own player name.
     */
    public static void openDuel(PageFilter duel, Activity activity) {
        Extensions.launchGame(activity, DUEL_HOST, DUEL_PORT, null, duel.id);
    }
}
