/*
 * Coroutine body that prunes the crash log folder for CrashReportActivity. It lists the folder
 * holding the activity's log file. When there are more than 10 entries, it sorts them oldest first
 * by last-modified time and deletes the oldest, unless that one is the current log. invoke builds
 * a fresh copy through create and runs invokeSuspend at once.
 */
package crash;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import widget.ViewComparator;
import lanmetor.tool.mycard.outer.CrashReportActivity;

public final class CrashLogTrimmer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CrashReportActivity activity;
    /**
     * Compared with File.getPath(), so it must hold a full path as getPath returns it, not a bare
     * file name.
     */
    public final String currentLogName;
    /**
     * Set by create; invokeSuspend does not read it.
     */
    public Object scope;

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(result);
        CrashReportActivity reportActivity = activity;
        String logName = currentLogName;
        Object outcome;
        // Any error, including a missing parent folder, is caught and only printed; the coroutine
        // still completes with Unit.
        try {
            File file = reportActivity.file;
            File[] logs = null;
            if (file == null) {
                // An unset activity file throws here; the catch below turns it into a printed
                // stack trace.
                Intrinsics.throwUninitializedPropertyAccessException("file");
                throw null;
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                logs = parentFile.listFiles();
            }
            // Throws when there is no parent folder or listFiles returns null; that error is also
            // caught and printed.
            Intrinsics.checkNotNull(logs);
            // Keeps the log folder small: the oldest log goes unless it is the current one
            if (logs.length > 10) {
                if (logs.length > 1) {
                    // Mode 11 reaches ViewComparator's default branch, which orders by
                    // lastModified ascending, so logs[0] is the oldest file.
                    ArraysKt.sortWith(logs, new ViewComparator(11));
                }
                if (!Intrinsics.areEqual(logs[0].getPath(), logName)) {
                    // The delete result is ignored; a failed delete leaves the folder unchanged.
                    logs[0].delete();
                }
            }
            outcome = unit;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (failure != null) {
            failure.printStackTrace();
        }
        return unit;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh continuation bound to the given scope and runs it at once; the result is
        // always Unit.
        CrashLogTrimmer continuation = (CrashLogTrimmer) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    public CrashLogTrimmer(CrashReportActivity activity, String currentLogName, Continuation completion) {
        // Arity 2 matches the (scope, completion) pair that invoke takes.
        super(2, completion);
        this.activity = activity;
        this.currentLogName = currentLogName;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        CrashLogTrimmer trimmer = new CrashLogTrimmer(this.activity, this.currentLogName, completion);
        trimmer.scope = scope;
        return trimmer;
    }
}
