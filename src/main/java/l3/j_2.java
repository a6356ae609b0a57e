package l3;

import io.ktor.client.engine.HttpClientEngineConfig;

/**
 * io.ktor.client.engine.HttpClientEngineConfig under its compiled name.
 */
public class j_2 extends HttpClientEngineConfig {
}
