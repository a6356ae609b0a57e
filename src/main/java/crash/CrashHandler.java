/*
 * Handles an uncaught exception on any thread by printing its stack trace, writing a timestamped
 * crash log and ending the process with status 1. The log goes to a "crash" folder under the app
 * cache directory. It holds the time, the SupportUtil.dumpInfo output and an
 * ApplicationErrorReport.CrashInfo dump of the throwable. Only when that file is newly created
 * does the handler start CrashReportActivity with the log path. If the folder cannot be made or
 * the file already exists, it goes straight to the exit. Any throwable raised along the way is
 * rethrown unchecked through sneakyThrow, and the exit is then never reached.
 */
package crash;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.PrintStreamPrinter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import common.ContextUtil;
import common.Utils;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import support.SupportUtil;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.outer.CrashReportActivity;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Shared instance; the class keeps no fields, so one object can serve every thread.
     */
    public static final CrashHandler INSTANCE = new CrashHandler();

    // Writes a crash log, opens the report screen and then ends the process
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            Intrinsics.checkNotNullParameter(t, "t");
            Intrinsics.checkNotNullParameter(e, "e");
            e.printStackTrace();
            String time = Utils.formatTime(System.currentTimeMillis());
            File dir = new File(App.getInstance().getCacheDir(), "crash");
            // The name is the formatted time plus ".txt", so two crashes whose times format to the
            // same string map to the same file.
            File log = new File(dir, time.concat(".txt"));
            if (dir.exists() || dir.mkdirs()) {
                // createNewFile returns false if the file already exists; then nothing is written
                // and no report screen starts, but the process still exits below.
                if (log.createNewFile()) {
                    FileOutputStream outputStream = new FileOutputStream(log, true);
                    try {
                        // Autoflush is on, so each println reaches the file at once, and lines
                        // written before a later failure are kept.
                        PrintStream printStream = new PrintStream(outputStream, true);
                        PrintStreamPrinter printer = new PrintStreamPrinter(printStream);
                        printer.println(time);
                        SupportUtil.dumpInfo(printer);
                        new ApplicationErrorReport.CrashInfo(e).dump(printer, "");
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(outputStream, error);
                        }
                    }
                    CloseableKt.closeFinally(outputStream, null);
                    Context context = App.getInstance();
                    if (ContextUtil.findActivity(context) == null) {
                        // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-activity
                        // context.
                        Intent intent = new Intent(context, CrashReportActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Intrinsics.checkNotNullExpressionValue(intent, "Intent(this, clazz).addF…t.FLAG_ACTIVITY_NEW_TASK)");
                        intent.putExtra(CrashReportActivity.EXTRA_LOG_FILE_PATH, log.getPath());
                        context.startActivity(intent);
                    } else {
                        // This branch casts the context to Activity, which
                        // makeSceneTransitionAnimation requires, so findActivity returning
                        // non-null is taken to mean the context is an Activity.
                        Bundle options = ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle();
                        Intent intent = new Intent(context, CrashReportActivity.class);
                        intent.putExtra(CrashReportActivity.EXTRA_LOG_FILE_PATH, log.getPath());
                        context.startActivity(intent, options);
                    }
                }
            }
            // Reached after the report screen is requested, or directly when no log file was
            // created.
            System.exit(1);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // no RuntimeException is ever returned; callers write "throw sneakyThrow(...)" only to end
        // control flow.
        throw (T) thrown;
    }
}
