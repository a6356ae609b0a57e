/*
 * Returns the single shared UpdateInfoBinarySerializer instance, reached through
 * UpdateInfoBinary.Companion.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class UpdateInfoBinarySerializerCompanion {
    public final KSerializer serializer() {
        return UpdateInfoBinarySerializer.INSTANCE;
    }
}
