/*
 * Single shared EnumKind; SerialKind supplies its name and hash.
 */
package serialization;

public final class EnumKind extends SerialKind {
    public static final EnumKind INSTANCE = new EnumKind();
}
