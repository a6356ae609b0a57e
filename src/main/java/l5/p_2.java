package l5;

import kotlinx.serialization.json.JsonElementSerializer;

/**
 * kotlinx.serialization.json.JsonLiteralSerializer under its compiled name; {@code a} is the
 * instance and {@code b} its descriptor. The real object is not public; its descriptor is the
 * "JsonLiteral" element of the JsonElement descriptor.
 */
public final class p_2 {

    public static final p_2 a = new p_2();

    public static final i5.g_2 b = new i5.h_2(JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2));

    private p_2() {
    }
}
