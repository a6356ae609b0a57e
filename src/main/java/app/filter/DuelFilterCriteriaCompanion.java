/*
 * Gives static access to the shared DuelFilterCriteriaSerializer instance.
 */
package app.filter;

import kotlinx.serialization.KSerializer;

public final class DuelFilterCriteriaCompanion {

    public final KSerializer serializer() {
        return DuelFilterCriteriaSerializer.INSTANCE;
    }

}
