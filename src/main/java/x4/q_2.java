package x4;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Ref.IntRef under its compiled name; h is element. The real class is final,
 * so this is a class of the same shape; only app code creates and reads it.
 */
public final class q_2 implements Serializable {
    public int h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
