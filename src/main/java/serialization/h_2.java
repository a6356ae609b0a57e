package serialization;

/**
 * kotlinx.serialization.descriptors.SerialDescriptorImpl under its compiled name, as a descriptor
 * of this package's copies; a is its serial name. Only ContextSerialDescriptor, a copy of the
 * library's ContextDescriptor that nothing builds, names it.
 */
public abstract class h_2 implements SerialDescriptor {
    public final String a;

    protected h_2(String serialName) {
        this.a = serialName;
    }

    @Override
    public String getSerialName() {
        return a;
    }
}
