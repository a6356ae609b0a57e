package kotlinx.coroutines;

/**
 * kotlinx.coroutines.Dispatchers under its compiled name: a is Default, c is IO.
 */
public final class l0_2 {

    /** Dispatchers.Default */
    public static final kotlinx.coroutines.scheduling.d_2 a = new kotlinx.coroutines.scheduling.d_2(Dispatchers.getDefault());

    /** Dispatchers.IO */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private l0_2() {
    }
}
