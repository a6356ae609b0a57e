/*
 * Returns the single shared ModelSerializer instance through serializer().
 */
package model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
