package serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import serialmodule.SerialModule;

/**
 * kotlinx.serialization.json.Json under an invented name; l5.b_2 is the same under its compiled
 * name, which this extends. module is its serializersModule, decode is decodeFromString.
 */
public class JsonCodec extends l5.b_2 implements StringFormat {
    public final SerialModule module;

    public JsonCodec(Json json) {
        super(json);
        this.module = new SerialModule(json.getSerializersModule());
    }

    public Object decode(DeserializationStrategy deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    @Override
    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }
}
