package serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import serialmodule.SerialModule;

/**
 * kotlinx.serialization.json.Json under an invented name. Json is sealed, so this holds one and
 * hands on to it: module is its serializersModule, decode is decodeFromString.
 */
public class JsonCodec implements StringFormat {
    public final Json json;
    public final SerialModule module;

    public JsonCodec(Json json) {
        this.json = json;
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
