package i5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.descriptors.SerialDescriptor under its compiled name. It adds nothing to
 * the real interface; k5.t0_2 and h_2 implement it.
 */
public interface g_2 extends SerialDescriptor {
}
