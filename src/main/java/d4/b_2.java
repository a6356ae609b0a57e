package d4;

import io.ktor.util.date.GMTDate;

/**
 * io.ktor.util.date.GMTDate under its compiled name (the real class is final); value is the date.
 */
public final class b_2 {

    public final GMTDate value;

    public b_2(GMTDate value) {
        this.value = value;
    }
}
