package l5;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx.serialization.json.Json under its compiled name. The real class is sealed, so this one
 * holds a real Json and hands calls on to it. {@code d} is Json.Default; the field {@code b} is
 * its serializersModule and the method {@code b} is encodeToString.
 */
public class b_2 {

    public static final b_2 d = new b_2(Json.Default);

    public final Json json;

    public final SerializersModule b;

    public b_2(Json json) {
        this.json = json;
        this.b = json.getSerializersModule();
    }

    /**
     * encodeToString.
     */
    public final String b(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
