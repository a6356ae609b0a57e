/*
 * Abstract SerialKind without members; naming comes from SerialKind.
 */
package serialization;

public abstract class StructureKind extends SerialKind {}
