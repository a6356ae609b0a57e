package ref;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Ref.IntRef (a final class with a public field, so this stands for it):
 * an int that lambdas share.
 */
public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
