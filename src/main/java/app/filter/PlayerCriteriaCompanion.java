/*
 * Gives static access to the shared PlayerCriteriaSerializer instance.
 */
package app.filter;

import kotlinx.serialization.KSerializer;

public final class PlayerCriteriaCompanion {

    public final KSerializer serializer() {
        return PlayerCriteriaSerializer.INSTANCE;
    }
}
