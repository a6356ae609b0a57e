package j5;

import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization.encoding.Encoder as the Java serializers receive it. k5.w_2's real
 * {@code serialize} wraps the library's Encoder in an m5.s_2, which the serializers cast to.
 */
public class c_2 {

    public final Encoder encoder;

    public c_2(Encoder encoder) {
        this.encoder = encoder;
    }
}
