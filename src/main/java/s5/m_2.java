package s5;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;
import okhttp3.internal.connection.RealConnection;

/**
 * okhttp3.internal.connection.RealConnection under its compiled name. The real class is final, so
 * this holds one; d is its handshake, whose a() is peerCertificates.
 */
public final class m_2 {
    public final RealConnection connection;

    public m_2(RealConnection connection) {
        this.connection = connection;
    }

    public HandshakeName getD() {
        Handshake handshake = connection.handshake();
        return handshake == null ? null : new HandshakeName(handshake);
    }

    /**
     * okhttp3.Handshake under its compiled member name.
     */
    public static final class HandshakeName {
        public final Handshake handshake;

        public HandshakeName(Handshake handshake) {
            this.handshake = handshake;
        }

        public List<Certificate> a() {
            return handshake.peerCertificates();
        }
    }
}
