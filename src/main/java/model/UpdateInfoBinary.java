/*
 * Wraps one required long, size, decoded from the fsize element, with value equality on that long.
 */
package model;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UpdateInfoBinary {
    public static final UpdateInfoBinarySerializerCompanion Companion;
    public final long size;
    
    static {
        Companion = new UpdateInfoBinarySerializerCompanion();
    }
    
    /**
     * Bit 0x1 of seenFields marks fsize as decoded. A clear bit means the element was absent, and
     * the constructor then throws.
     */
    public UpdateInfoBinary(final int seenFields, final long size) {
        if (0x1 != (seenFields & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, UpdateInfoBinarySerializer.descriptor);
            throw null;
        }
        this.size = size;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateInfoBinary)) {
            return false;
        }
        final UpdateInfoBinary updateInfoBinary = (UpdateInfoBinary)o;
        return this.size == updateInfoBinary.size;
    }
    
    @Override
    public int hashCode() {
        final long size = this.size;
        // Folds the high 32 bits into the low ones, so size 5 hashes to 5 and size 2^32 hashes to
        // 1.
        return (int)(size ^ size >>> 32);
    }
    
    @Override
    public String toString() {
        return "Binary(size=" + this.size + ")";
    }
}
