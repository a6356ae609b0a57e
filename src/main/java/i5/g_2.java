package i5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.descriptors.SerialDescriptor under its compiled name. It adds nothing to
 * the real interface; h_2 implements it.
 */
public interface g_2 extends SerialDescriptor {
}
