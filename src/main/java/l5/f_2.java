package l5;

import kotlinx.serialization.json.JsonArraySerializer;

/**
 * kotlinx.serialization.json.JsonArraySerializer under its compiled name; {@code b} is its descriptor.
 */
public final class f_2 {

    public static final i5.g_2 b = new i5.h_2(JsonArraySerializer.INSTANCE.getDescriptor());

    private f_2() {
    }
}
