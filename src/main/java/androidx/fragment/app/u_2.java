package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8 merged kotlin.NoWhenBranchMatchedException and androidx.startup.StartupException under this
 * name: the exception thrown when no branch matches, or when a startup component fails.
 */
public class u_2 extends NoWhenBranchMatchedException {

    public u_2() {
        super();
    }

    public u_2(Throwable cause) {
        super(cause);
    }
}
