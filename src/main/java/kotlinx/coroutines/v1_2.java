package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/**
 * The Job that launch returns (JobSupport) under its compiled name: a small class that holds the
 * real job and hands its compiled members on to it.
 */
public final class v1_2 implements l1_2 {

    public final Job job;

    public v1_2(Job job) {
        this.job = job;
    }

    /** The job under its compiled name, or null for no job. */
    public static v1_2 of(Job job) {
        return job == null ? null : new v1_2(job);
    }

    @Override
    public boolean d() {
        return job.isActive();
    }

    @Override
    public void c(CancellationException cause) {
        job.cancel(cause);
    }
}
