package serialmodule;

import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx.serialization.modules.SerializersModule under an invented name. The real class is
 * sealed, so this holds one.
 */
public final class SerialModule {
    public final SerializersModule module;

    public SerialModule(SerializersModule module) {
        this.module = module;
    }
}
