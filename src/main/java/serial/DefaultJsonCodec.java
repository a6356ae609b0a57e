package serial;

import kotlinx.serialization.json.Json;

import serialization.FilterSerializer;

/**
 * The Json that util.AppUtils.buildJson builds, under its invented name.
 */
public final class DefaultJsonCodec extends JsonCodec implements FilterSerializer {
    public DefaultJsonCodec(Json json) {
        super(json);
    }
}
