package androidx.lifecycle;

/**
 * ViewModel under its compiled name: b is onCleared.
 */
public abstract class b1_2 extends ViewModel {

    public b1_2() {
        super();
    }

    /** onCleared() */
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
