package z3;

import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlinx.serialization.json.Json;

import serial.JsonCodec;

/**
 * io.ktor.serialization.kotlinx.json.JsonSupportKt under its compiled name; a(config, json, mask)
 * is json$default: mask bit 1 means the default Json, and the content type is always
 * application/json. The config is the ContentNegotiation configuration, and json may also be a
 * serial.JsonCodec, whose Json is used.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Object config, Object json, int mask) {
        Json format = json instanceof JsonCodec ? ((JsonCodec) json).json : (Json) json;
        if ((mask & 1) != 0) {
            format = JsonSupportKt.getDefaultJson();
        }
        JsonSupportKt.json((Configuration) config, format, ContentType.Application.INSTANCE.getJson());
    }
}
