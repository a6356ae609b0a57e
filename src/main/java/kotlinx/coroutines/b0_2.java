package kotlinx.coroutines;

/**
 * kotlinx.coroutines.CoroutineScope under its compiled name.
 */
public interface b0_2 extends CoroutineScope {
}
