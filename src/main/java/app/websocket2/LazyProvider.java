/*
 * A Lazy initializer for DuelMonitorService chosen by index: 0 gives a MonitorBinder, 1 a
 * coroutine scope on the main dispatcher, and any other value a NotificationManagerCompat. Each
 * invoke builds a new object, so the wrapping Lazy is what keeps one instance per index.
 */
package app.websocket2;

import androidx.core.app.NotificationManagerCompat;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;
import util.CloseableRegistry;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

/**
 * Lazy initializers of the service: its binder, its coroutine scope or its notification helper.
 */
public final class LazyProvider extends Lambda implements Function0 {
    public final int index;
    public final DuelMonitorService service;

    @Override
    public final Object invoke() {
        int index = this.index;
        DuelMonitorService service = this.service;
        switch (index) {
            case 0:
                // Building the binder reads the service's duelManagerLazy and
                // playerRepositoryLazy, creating them if they do not exist yet.
                return new MonitorBinder(service);
            case 1: {
                CloseableRegistry closeables = service.closeables;
                kotlinx.coroutines.Job job = JobKt.Job(null);
                CoroutineContext context = job.plus(Dispatchers.getMain());
                // Adding this Job to the context replaces the first Job under the same key, so
                // parentJob becomes the scope's job.
                kotlinx.coroutines.CompletableJob parentJob = JobKt.Job(null);

                // the scope is cancelled together with the service's closeables
                ContextScope scope = new ContextScope(context.plus(parentJob));
                closeables.add(new ScopeCloser(scope));
                return scope;
            }
            default:
                return NotificationManagerCompat.from(service);
        }
    }

    public LazyProvider(DuelMonitorService service, int index) {
        super(0);
        this.index = index;
        this.service = service;
    }
}
