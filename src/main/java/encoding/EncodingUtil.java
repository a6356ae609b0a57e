package encoding;

import java.nio.charset.Charset;

/**
 * ktor's charset helpers under an invented name.
 */
public final class EncodingUtil {

    private EncodingUtil() {
    }

    /** The charset's name, by which charsets are ordered. */
    public static String sortKey(Charset charset) {
        return charset.name();
    }
}
