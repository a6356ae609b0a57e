/*
 * Returns the single shared UpdateInfoSerializer instance, reached through UpdateInfo.Companion.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class UpdateInfoCompanion {
    public final KSerializer serializer() {
        return UpdateInfoSerializer.INSTANCE;
    }
}
