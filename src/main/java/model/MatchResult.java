/*
 * Holds an address, password and port as an immutable value that MatchResultSerializer builds
 * after decoding. Equality, hashing and the printed form all use those three fields.
 */
package model;

import common.Utils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MatchResult {
    public static final MatchResultCompanion Companion;
    public final String address;
    public final String password;
    public final int port;
    
    static {
        Companion = new MatchResultCompanion();
    }
    
    /**
     * seenFields is the bitmask from decoding: 0x1 is address, 0x2 is password and 0x4 is port.
     * The test passes only when all three bits are set, and otherwise the constructor throws
     * before any field is assigned.
     */
    public MatchResult(final int seenFields, final String address, final String password, final int port) {
        // All three elements are required
        if (0x7 != (seenFields & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, MatchResultSerializer.descriptor);
            throw null;
        }
        this.address = address;
        this.password = password;
        this.port = port;
    }
    
    @Override
    public int hashCode() {
        // The address hash times 31 is the seed, password is folded in through Utils.hashStep, and
        // port is added last, so the hash reads exactly the fields that equals compares.
        return Utils.hashStep(this.password, this.address.hashCode() * 31, 31) + this.port;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatchResult)) {
            return false;
        }
        final MatchResult matchResult = (MatchResult)o;
        return Intrinsics.areEqual(this.address, matchResult.address) && Intrinsics.areEqual(this.password, matchResult.password) && this.port == matchResult.port;
    }
    
    @Override
    public String toString() {
        return "MatchResult(address=" + this.address + ", password=" + this.password + ", port=" + this.port + ")";
    }
}
