package io.ktor.utils.io;

/**
 * The ByteReadChannel subtype R8 named m_2 (the content of a delegated response).
 */
public interface m_2 extends o_2 {
}
