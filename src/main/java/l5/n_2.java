package l5;

import kotlinx.serialization.json.Json;

/**
 * kotlinx.serialization.json.JsonImpl, the Json that {@code Json { }} builds, under its compiled
 * name.
 */
public final class n_2 extends b_2 {

    public n_2(Json json) {
        super(json);
    }
}
