package l5;

import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * kotlinx.serialization.json.JsonObjectSerializer under its compiled name; {@code b} is its descriptor.
 */
public final class x_2 {

    public static final i5.g_2 b = new i5.h_2(JsonObjectSerializer.INSTANCE.getDescriptor());

    private x_2() {
    }
}
