package h5;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx.serialization.UnknownFieldException(int) under its compiled name. The real class is
 * final, so this one extends its superclass and gives the same message.
 */
public final class c_2 extends SerializationException {

    public c_2(int index) {
        super("An unknown field for index " + index);
    }
}
