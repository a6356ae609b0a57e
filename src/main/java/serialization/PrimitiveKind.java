/*
 * Abstract SerialKind without members; naming comes from SerialKind.
 */
package serialization;

public abstract class PrimitiveKind extends SerialKind {}
