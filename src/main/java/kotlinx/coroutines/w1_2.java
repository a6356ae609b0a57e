package kotlinx.coroutines;

/**
 * kotlinx.coroutines.CompletableJob under its compiled name, as the app's code sees a job.
 */
public interface w1_2 extends l1_2 {
}
