/*
 * Engine configuration that adds nothing to HttpClientEngineConfig.
 */
package app.feature;

import io.ktor.client.engine.HttpClientEngineConfig;

public final class PlaceholderState extends HttpClientEngineConfig {}
