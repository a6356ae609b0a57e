package l5;

import kotlinx.serialization.json.JsonNullSerializer;

/**
 * kotlinx.serialization.json.JsonNullSerializer under its compiled name; {@code b} is its descriptor.
 */
public final class t_2 {

    public static final i5.g_2 b = new i5.h_2(JsonNullSerializer.INSTANCE.getDescriptor());

    private t_2() {
    }
}
