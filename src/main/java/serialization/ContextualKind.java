/*
 * Single shared ContextualKind; SerialKind supplies its name and hash.
 */
package serialization;

public final class ContextualKind extends SerialKind {
    public static final ContextualKind INSTANCE = new ContextualKind();
}
