package k5;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its compiled name.
 */
public final class t0_2 extends PluginGeneratedSerialDescriptor implements i5.g_2 {

    public t0_2(String serialName, w_2 generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /**
     * addElement.
     */
    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
