package app.ui;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * The deferred descriptors of JsonElementSerializer's elements, under their compiled names: q
 * JsonPrimitive, r JsonNull, s JsonLiteral, t JsonObject, u JsonArray. JsonLiteral's serializer
 * is private, so s takes its descriptor from JsonElementSerializer's own.
 */
public final class j_2 {
    public static final Function0<SerialDescriptor> q = () -> JsonPrimitiveSerializer.INSTANCE.getDescriptor();
    public static final Function0<SerialDescriptor> r = () -> JsonNullSerializer.INSTANCE.getDescriptor();
    public static final Function0<SerialDescriptor> s = () -> JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
    public static final Function0<SerialDescriptor> t = () -> JsonObjectSerializer.INSTANCE.getDescriptor();
    public static final Function0<SerialDescriptor> u = () -> JsonArraySerializer.INSTANCE.getDescriptor();

    private j_2() {
    }
}
