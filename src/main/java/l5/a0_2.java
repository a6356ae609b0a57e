package l5;

import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * kotlinx.serialization.json.JsonPrimitiveSerializer under its compiled name; {@code b} is its descriptor.
 */
public final class a0_2 {

    public static final i5.g_2 b = new i5.h_2(JsonPrimitiveSerializer.INSTANCE.getDescriptor());

    private a0_2() {
    }
}
