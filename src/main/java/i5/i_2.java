package i5;

import io.ktor.client.HttpClientConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import serialization.ConfigLambda;

/**
 * The app's merged configuration lambdas under their compiled name: these fields are the
 * {@link ConfigLambda} instances that R8 named by letter, the letter being the ConfigLambda index
 * plus 9. That is the only offset under which {@code B} is the one View predicate (CONFIG_18,
 * "is an ImageButton") and {@code r}, {@code v} and {@code z} are all HttpClient configurations.
 */
public final class i_2 {

    /**
     * CONFIG_8: expectSuccess off, JSON with the duel-list Json. The leaderboard's client.
     */
    @SuppressWarnings("unchecked")
    public static final Function1<HttpClientConfig<?>, Unit> r = (Function1) ConfigLambda.CONFIG_8;

    /**
     * CONFIG_12: 60 s timeout, lenient JSON. The athletic match dialog's client, which waits for
     * an opponent.
     */
    @SuppressWarnings("unchecked")
    public static final Function1<HttpClientConfig<?>, Unit> v = (Function1) ConfigLambda.CONFIG_12;

    /**
     * CONFIG_16: expectSuccess off, 5 s timeout, lenient JSON. The account service's client.
     */
    @SuppressWarnings("unchecked")
    public static final Function1<HttpClientConfig<?>, Unit> z = (Function1) ConfigLambda.CONFIG_16;

    /**
     * CONFIG_18: whether a View is an ImageButton.
     */
    public static final Function1 B = ConfigLambda.CONFIG_18;

    private i_2() {
    }
}
