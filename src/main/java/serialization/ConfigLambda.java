/*
 * Packs many small Kotlin lambdas into one Function1 class whose instances each carry a fixed
 * index; invoke switches on it to configure a ktor HttpClient, a plugin or a Json builder, to
 * build a serial descriptor, or to act as a one-argument predicate or mapper. The HttpClient
 * indices reach configureHttpClient, which installs plugins and passes other shared instances;
 * their indices route back through invoke to setRequestTimeout, installPlugin or the retry and
 * WebSockets cases. installPlugin for 11 and 15 hands CONFIG_10 and CONFIG_14 to Json { }, which
 * leads to configureJson. The index is final and there is no other state.
 */
package serialization;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import java.util.Collections;
import java.util.Map;

import app.calculator.ui.Condition;
import app.duel2.DuelListPrefs;
import app.ui.AppProvider;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.HttpRequestRetry;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.internal.StringOpsKt;
import lanmetor.tool.mycard.net.ServerHost;

public final class ConfigLambda extends Lambda implements Function1 {
    /**
     * One shared instance per index, 0 to 29. Code here refers to these fields by number, for
     * example configureHttpClient installs CONFIG_3 for its timeout, so each field and the case it
     * reaches must keep the same index.
     */
    public static final ConfigLambda CONFIG_0 = new ConfigLambda(0);
    public static final ConfigLambda CONFIG_1 = new ConfigLambda(1);
    public static final ConfigLambda CONFIG_2 = new ConfigLambda(2);
    public static final ConfigLambda CONFIG_3 = new ConfigLambda(3);
    public static final ConfigLambda CONFIG_4 = new ConfigLambda(4);
    public static final ConfigLambda CONFIG_5 = new ConfigLambda(5);
    public static final ConfigLambda CONFIG_6 = new ConfigLambda(6);
    public static final ConfigLambda CONFIG_7 = new ConfigLambda(7);
    public static final ConfigLambda CONFIG_8 = new ConfigLambda(8);
    public static final ConfigLambda CONFIG_9 = new ConfigLambda(9);
    public static final ConfigLambda CONFIG_10 = new ConfigLambda(10);
    public static final ConfigLambda CONFIG_11 = new ConfigLambda(11);
    public static final ConfigLambda CONFIG_12 = new ConfigLambda(12);
    public static final ConfigLambda CONFIG_13 = new ConfigLambda(13);
    public static final ConfigLambda CONFIG_14 = new ConfigLambda(14);
    public static final ConfigLambda CONFIG_15 = new ConfigLambda(15);
    public static final ConfigLambda CONFIG_16 = new ConfigLambda(16);
    public static final ConfigLambda CONFIG_17 = new ConfigLambda(17);
    public static final ConfigLambda CONFIG_18 = new ConfigLambda(18);
    public static final ConfigLambda CONFIG_19 = new ConfigLambda(19);
    public static final ConfigLambda CONFIG_20 = new ConfigLambda(20);
    public static final ConfigLambda CONFIG_21 = new ConfigLambda(21);
    public static final ConfigLambda CONFIG_22 = new ConfigLambda(22);
    public static final ConfigLambda CONFIG_23 = new ConfigLambda(23);
    public static final ConfigLambda CONFIG_24 = new ConfigLambda(24);
    public static final ConfigLambda CONFIG_25 = new ConfigLambda(25);
    public static final ConfigLambda CONFIG_26 = new ConfigLambda(26);
    public static final ConfigLambda CONFIG_27 = new ConfigLambda(27);
    public static final ConfigLambda CONFIG_28 = new ConfigLambda(28);
    public static final ConfigLambda CONFIG_29 = new ConfigLambda(29);

    /**
     * The HttpClient setup of the duel list's websocket client (DuelManager): the only one that
     * installs WebSockets.
     */
    public static final ConfigLambda INSTANCE = CONFIG_26;

    /**
     * The Json setup of the duel-list filter (DuelListPrefs): the one configureJson index that no
     * other instance uses, lenient and ignoring unknown keys.
     */
    public static final ConfigLambda JSON_CONFIG = CONFIG_17;

    /**
     * CONFIG_8 as an HttpClient configuration: expectSuccess off, JSON with the duel-list Json. The
     * client of the arena leaderboard and of its player lookups.
     */
    @SuppressWarnings("unchecked")
    public static final Function1<HttpClientConfig<?>, Unit> ARENA_CLIENT = (Function1) CONFIG_8;

    /**
     * CONFIG_12 as an HttpClient configuration: 60 s timeout, lenient JSON. The athletic match
     * dialog's client, which waits for an opponent.
     */
    @SuppressWarnings("unchecked")
    public static final Function1<HttpClientConfig<?>, Unit> MATCH_CLIENT = (Function1) CONFIG_12;

    /**
     * CONFIG_16 as an HttpClient configuration: expectSuccess off, 5 s timeout, lenient JSON. The
     * client of the account service, the update check and the player repository.
     */
    @SuppressWarnings("unchecked")
    public static final Function1<HttpClientConfig<?>, Unit> SERVICE_CLIENT = (Function1) CONFIG_16;

    /**
     * Dispatches on index and casts obj to the type that case expects, so a wrong argument type
     * throws ClassCastException. Configuration cases return Unit, cases 2 and 23 return a String,
     * and 18, 22 and 27 return a Boolean. The labels are not in numeric order, but each index
     * matches exactly one label or the default.
     */
    @Override
    public final Object invoke(final Object obj) {
        // Shared result of the configuration cases, since a Kotlin Unit lambda called through
        // Function1 yields Unit.INSTANCE.
        final Unit nothing = Unit.INSTANCE;
        switch (this.index) {
            // Indices 1 and 0 both go to configureSerialDescriptor, which switches on index again:
            // 1 adds five elements and 0 adds none.
            case 1:
                this.configureSerialDescriptor((ClassSerialDescriptorBuilder) obj);
                return nothing;
            case 2:
                {
                    // Renders one map entry as text: the key, quoted by printQuoted into the
                    // builder, then ':' and the JsonElement's toString. A non-String key fails the
                    // cast.
                    final Map.Entry<?, ?> $dstr$k$v = (Map.Entry<?, ?>) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($dstr$k$v, "$dstr$k$v");
                    final String key = (String) $dstr$k$v.getKey();
                    final JsonElement value = (JsonElement) $dstr$k$v.getValue();
                    final StringBuilder builder = new StringBuilder();
                    StringOpsKt.printQuoted(builder, key);
                    // The value is appended through JsonElement's toString as JSON text, so an
                    // entry with key a and number 1 gives "a":1.
                    final String obj2 = builder.append(':').append(value).toString();
                    // StringBuilder.toString never returns null; the check only guards the
                    // non-null return type.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "StringBuilder().apply(builderAction).toString()");
                    return obj2;
                }
            case 0:
                this.configureSerialDescriptor((ClassSerialDescriptorBuilder) obj);
                return nothing;
            case 3:
                // Timeout cases 3, 9, 13, 19 and 24 all share setRequestTimeout, which picks the
                // milliseconds by index.
                this.setRequestTimeout((HttpTimeout.HttpTimeoutCapabilityConfiguration) obj);
                return nothing;
            case 5:
                // Configures the HttpRequestRetry install made by index 6.
                final HttpRequestRetry.Configuration $this$install = (HttpRequestRetry.Configuration) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // Retries a request up to 2 more times when the response has a 5xx status, so one
                // call can reach the server three times.
                $this$install.retryOnServerErrors(2);
                return nothing;
            case 6:
                // Each HttpClient case (6, 8, 12, 16, 20, 26 and the default) lands in
                // configureHttpClient, which picks its plugins by index.
                this.configureHttpClient((HttpClientConfig) obj);
                return nothing;
            case 7:
                this.installPlugin((ContentNegotiation.Config) obj);
                return nothing;
            case 8:
                this.configureHttpClient((HttpClientConfig) obj);
                return nothing;
            case 4:
                this.installPlugin((ContentNegotiation.Config) obj);
                return nothing;
            case 10:
                // Indices 10, 14 and 17 only adjust a JsonBuilder; installPlugin passes 10 and 14
                // to Json { }.
                this.configureJson((JsonBuilder) obj);
                return nothing;
            case 9:
                this.setRequestTimeout((HttpTimeout.HttpTimeoutCapabilityConfiguration) obj);
                return nothing;
            case 12:
                this.configureHttpClient((HttpClientConfig) obj);
                return nothing;
            case 11:
                this.installPlugin((ContentNegotiation.Config) obj);
                return nothing;
            case 14:
                this.configureJson((JsonBuilder) obj);
                return nothing;
            case 13:
                this.setRequestTimeout((HttpTimeout.HttpTimeoutCapabilityConfiguration) obj);
                return nothing;
            case 15:
                this.installPlugin((ContentNegotiation.Config) obj);
                return nothing;
            case 16:
                this.configureHttpClient((HttpClientConfig) obj);
                return nothing;
            case 18:
                final View it = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Returns true for an ImageButton or any of its subclasses and false for any other
                // View.
                return it instanceof ImageButton;
            case 17:
                this.configureJson((JsonBuilder) obj);
                return nothing;
            case 19:
                this.setRequestTimeout((HttpTimeout.HttpTimeoutCapabilityConfiguration) obj);
                return nothing;
            case 20:
                this.configureHttpClient((HttpClientConfig) obj);
                return nothing;
            case 21:
                final Intent $this$viewUriSafely = (Intent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewUriSafely, "$this$viewUriSafely");
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // activity read the Intent's content URI.
                $this$viewUriSafely.addFlags(1);
                return nothing;
            case 22:
                {
                final Condition it2 = (Condition) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                final CharSequence $this$isNullOrEmpty$iv = it2.collectionName;
                // True only when collectionName is non-null and has at least one character; null
                // and "" both give false.
                return !($this$isNullOrEmpty$iv == null || $this$isNullOrEmpty$iv.length() == 0);
                }
            case 23:
                {
                    final Condition it2 = (Condition) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                    final String s = it2.collectionName;
                    // Throws when collectionName is null; an empty string passes, so this mapper
                    // accepts a value that case 22 returns false for.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(s);
                    return s;
                }
            case 24:
                this.setRequestTimeout((HttpTimeout.HttpTimeoutCapabilityConfiguration) obj);
                return nothing;
            case 25:
                // Configures the WebSockets install made by index 26.
                final WebSockets.Config $this$install2 = (WebSockets.Config) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install2, "$this$install");
                // Sends a WebSocket ping every 10000 ms, that is, every 10 s.
                $this$install2.setPingInterval(10000L);
                return nothing;
            case 26:
                this.configureHttpClient((HttpClientConfig) obj);
                return nothing;
            case 27:
                final Map.Entry it3 = (Map.Entry) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // True when the entry's value is a CharSequence such as a String; a null value
                // gives false.
                return it3.getValue() instanceof CharSequence;
            case 28:
                this.installPlugin((ContentNegotiation.Config) obj);
                return nothing;
            default:
                // Index 29, and any index outside 0 to 28, configures an HttpClient with
                // ContentNegotiation as its only plugin.
                this.configureHttpClient((HttpClientConfig) obj);
                return nothing;
        }
    }

    /**
     * Index 0 only null-checks the builder; every other index, which from invoke is only 1, adds
     * the five Json elements, each deferred to an AppProvider of kind 8 to 12.
     */
    public final void configureSerialDescriptor(final ClassSerialDescriptorBuilder $this$buildSerialDescriptor) {
        switch (this.index) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Element order fixes each element's index: JsonPrimitive is 0 and JsonArray is 4.
                // None is optional and none has annotations.
                $this$buildSerialDescriptor.element("JsonPrimitive", new DeferredDescriptor(AppProvider.jsonPrimitiveDescriptor), Collections.emptyList(), false);
                $this$buildSerialDescriptor.element("JsonNull", new DeferredDescriptor(AppProvider.jsonNullDescriptor), Collections.emptyList(), false);
                $this$buildSerialDescriptor.element("JsonLiteral", new DeferredDescriptor(AppProvider.jsonLiteralDescriptor), Collections.emptyList(), false);
                $this$buildSerialDescriptor.element("JsonObject", new DeferredDescriptor(AppProvider.jsonObjectDescriptor), Collections.emptyList(), false);
                $this$buildSerialDescriptor.element("JsonArray", new DeferredDescriptor(AppProvider.jsonArrayDescriptor), Collections.emptyList(), false);
                return;
            }
            case 0: {
                // Index 0 checks the builder and adds no elements.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$buildSerialDescriptor, "$this$null");
                return;
            }
        }
    }

    /**
     * Passes 5000 to setConnectTimeoutMillis for indices 3, 13 and 19, 60000 for 9, and 10000 for
     * any other index, which from invoke is 24.
     */
    public final void setRequestTimeout(final HttpTimeout.HttpTimeoutCapabilityConfiguration $this$install) {
        switch (this.index) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // Only the connect timeout is set; request and socket timeouts keep HttpTimeout's
                // defaults. 10000 ms is 10 s.
                $this$install.setConnectTimeoutMillis(10000L);
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // 5000 ms: a connection that is not opened within 5 s fails.
                $this$install.setConnectTimeoutMillis(5000L);
                return;
            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                $this$install.setConnectTimeoutMillis(5000L);
                return;
            }
            case 19: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                $this$install.setConnectTimeoutMillis(5000L);
                return;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // 60000 ms, so a connect attempt may take up to a minute.
                $this$install.setConnectTimeoutMillis(60000L);
                return;
            }
        }
    }

    /**
     * Indices 4 and 7 pass the shared DuelListPrefs.json, 11 and 15 build one through
     * Json { } from CONFIG_10 and CONFIG_14, and the default, reached only by 28, passes ktor's
     * DefaultJson. Every index registers it for application/json.
     */
    public final void installPlugin(final ContentNegotiation.Config $this$install) {
        switch (this.index) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // DefaultJson is ktor's shared default configuration; no ConfigLambda Json builder
                // takes part.
                JsonSupportKt.json($this$install, JsonSupportKt.getDefaultJson(), ContentType.Application.INSTANCE.getJson());
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                final Json json = DuelListPrefs.json;
                // Indices 4 and 7 register the same Json object, so a change to DuelListPrefs.json
                // reaches both the index 6 and the index 8 client.
                JsonSupportKt.json($this$install, DuelListPrefs.json, ContentType.Application.INSTANCE.getJson());
                return;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                final Json json = DuelListPrefs.json;
                JsonSupportKt.json($this$install, DuelListPrefs.json, ContentType.Application.INSTANCE.getJson());
                return;
            }
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                // A new Json is built each time this runs, that is, once per client configured. It
                // starts from Json.Default and configureJson then adjusts it for index 10.
                JsonSupportKt.json($this$install, JsonKt.Json(Json.Default, ConfigLambda.CONFIG_10), ContentType.Application.INSTANCE.getJson());
                return;
            }
            case 15: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$install, "$this$install");
                JsonSupportKt.json($this$install, JsonKt.Json(Json.Default, ConfigLambda.CONFIG_14), ContentType.Application.INSTANCE.getJson());
                return;
            }
        }
    }

    /**
     * Indices 10 and 14 turn on pretty printing and leniency but leave ignoreUnknownKeys at its
     * default of off, so an unknown key fails decoding. The default, which invoke reaches only for
     * 17, is lenient and ignores unknown keys but does not pretty print. Lenient parsing accepts,
     * for example, unquoted keys and strings.
     */
    public final void configureJson(final JsonBuilder $this$Json) {
        switch (this.index) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
                $this$Json.setLenient(true);
                $this$Json.setIgnoreUnknownKeys(true);
                return;
            }
            case 14: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
                $this$Json.setPrettyPrint(true);
                $this$Json.setLenient(true);
                return;
            }
            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
                $this$Json.setPrettyPrint(true);
                $this$Json.setLenient(true);
                return;
            }
        }
    }

    /**
     * Every branch calls ServerHost.configure on the config before any install. Each install passes
     * a ConfigLambda that configures that plugin, so a value changed in one helper affects every
     * client that installs that instance.
     */
    public final void configureHttpClient(final HttpClientConfig $this$HttpClient) {
        switch (this.index) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HttpClient, "$this$HttpClient");
                ServerHost.configure($this$HttpClient);
                // Index 29: only the ContentNegotiation install, configured by CONFIG_28, which passes
                // null.
                $this$HttpClient.install(ContentNegotiation.Plugin, ConfigLambda.CONFIG_28);
                return;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HttpClient, "$this$HttpClient");
                ServerHost.configure($this$HttpClient);
                // Index 6 gets a 5 s connect timeout via CONFIG_3, the shared DuelListPrefs.json
                // via CONFIG_4, and two retries on server errors via CONFIG_5.
                $this$HttpClient.install(HttpTimeout.Plugin, ConfigLambda.CONFIG_3);
                $this$HttpClient.install(ContentNegotiation.Plugin, ConfigLambda.CONFIG_4);
                $this$HttpClient.install(HttpRequestRetry.Plugin, ConfigLambda.CONFIG_5);
                return;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HttpClient, "$this$HttpClient");
                ServerHost.configure($this$HttpClient);
                // sets the fourth delegated property of the config to false
                $this$HttpClient.setExpectSuccess(false);
                // CONFIG_7 registers DuelListPrefs.json, the same Json object that index 6 uses.
                $this$HttpClient.install(ContentNegotiation.Plugin, ConfigLambda.CONFIG_7);
                return;
            }
            case 26: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HttpClient, "$this$HttpClient");
                ServerHost.configure($this$HttpClient);
                // Index 26 gets a 10 s connect timeout via CONFIG_24 and WebSockets pinging every
                // 10 s via CONFIG_25. No ContentNegotiation is installed, so no plugin converts
                // JSON bodies.
                $this$HttpClient.install(HttpTimeout.Plugin, ConfigLambda.CONFIG_24);
                $this$HttpClient.install(WebSockets.Plugin, ConfigLambda.CONFIG_25);
                return;
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HttpClient, "$this$HttpClient");
                ServerHost.configure($this$HttpClient);
                // Index 12 gets a 60 s connect timeout via CONFIG_9 and, via CONFIG_11, a
                // pretty-printing, lenient Json built from CONFIG_10.
                $this$HttpClient.install(HttpTimeout.Plugin, ConfigLambda.CONFIG_9);
                $this$HttpClient.install(ContentNegotiation.Plugin, ConfigLambda.CONFIG_11);
                return;
            }
            case 20: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HttpClient, "$this$HttpClient");
                ServerHost.configure($this$HttpClient);
                // Index 20 installs only a 5 s connect timeout through CONFIG_19; no content
                // negotiation is installed.
                $this$HttpClient.install(HttpTimeout.Plugin, ConfigLambda.CONFIG_19);
                return;
            }
            case 16: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$HttpClient, "$this$HttpClient");
                ServerHost.configure($this$HttpClient);
                // With expectSuccess off, a 4xx or 5xx response is returned to the caller instead
                // of throwing, so callers must check the status.
                $this$HttpClient.setExpectSuccess(false);
                $this$HttpClient.install(HttpTimeout.Plugin, ConfigLambda.CONFIG_13);
                // Gets a 5 s connect timeout via CONFIG_13, then, via CONFIG_15, a
                // pretty-printing, lenient Json built from CONFIG_14.
                $this$HttpClient.install(ContentNegotiation.Plugin, ConfigLambda.CONFIG_15);
                return;
            }
        }
    }

    /**
     * Passes arity 1 to Kotlin's Lambda, as Function1 requires. The index is not range-checked, so
     * a value outside 0 to 29 falls into each switch's default.
     */
    public ConfigLambda(final int index) {
        super(1);
        this.index = index;
    }

    /**
     * Read by every switch in the class; being final, it fixes an instance's behaviour for its
     * lifetime.
     */
    public final int index;
}
