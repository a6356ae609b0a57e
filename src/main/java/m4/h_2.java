package m4;

/**
 * kotlin.Result's box under its compiled name. Java cannot make the inline class itself, so this
 * holds the value (or the failure that ResultKt.createFailure made) the way the box does.
 */
public final class h_2 {

    public final Object a;

    public h_2(Object value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return "Result(" + a + ")";
    }
}
