/*
 * Runs when OK is pressed in the feedback dialog and acts on the way selected there. The choice is
 * read from the IntRef shared with the dialog's single-choice listener, not from the clicked
 * button. Choice 0 reads the whole log as UTF-8 text and hands it to TextShare.shareText. Choice 1
 * opens a fixed URI through ContextUtil.openUri. Choice 2 shares the log file as a content URI
 * through a chooser. Other values do nothing. Any I/O failure is rethrown unchecked.
 */
package crash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import common.ContextUtil;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import share.TextShare;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.outer.CrashReportActivity;

public final class FeedbackChoiceListener implements DialogInterface.OnClickListener {

    public final Context context;
    /**
     * Holds the index last checked in the dialog; its value is read only at click time.
     */
    public final Ref.IntRef choice;
    public final File logFile;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Ref.IntRef checkedItem = this.choice;
            File file = this.logFile;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(checkedItem, "$checkedItem");
            Intrinsics.checkNotNullParameter(file, "$logFile");
            Intrinsics.checkNotNullParameter(context, "$context");
            // The which argument, the button id, is ignored; only the stored list index selects
            // the branch.
            int way = checkedItem.element;
            if (way != 0) {
                if (way != 1) {
                    if (way == 2) {
                        // The authority is the package name plus ".fileprovider"; a FileProvider
                        // with that authority must expose the log's folder, or getUriForFile
                        // throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        // The file goes out as a content URI with FLAG_GRANT_READ_URI_PERMISSION, so
                        // the receiving app can read it without file access of its own.
                        Intent intent = new Intent("android.intent.action.SEND", uri).putExtra("android.intent.extra.STREAM", uri).setType("text/plain").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intrinsics.checkNotNullExpressionValue(intent, "if (BuildConfig.DEBUG) {\u2026                        }");
                        String title = App.getInstance().getString(R.string.open_via);
                        Intrinsics.checkNotNullExpressionValue(title, "app.getString(this)");
                        Intent chooser = Intent.createChooser(intent, title);
                        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(intent, R.string.open_via.resStr)");
                        ContextUtil.startActivitySafely(context, chooser);
                        return;
                    }
                    // Choices beyond 2 fall through here and do nothing.
                    return;
                }
                // Uses the application instance rather than the dialog's activity to open the URI.
                ContextUtil.openUri(App.getInstance(), "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=100000001&card_type=group&source=qrcode");
                return;
            }
            // Reads the whole log file as text
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(charset, "charset");
            // A missing log file throws FileNotFoundException here, which leaves onClick through
            // sneakyThrow.
            Reader reader = new InputStreamReader(new FileInputStream(file), charset);
            String it;
            try {
                StringWriter buffer = new StringWriter();
                // Reads in 8192-char chunks until read returns -1; a 20000-char log arrives as
                // 8192, 8192 and 3616 chars.
                char[] chars = new char[8192];
                while (true) {
                    int read = reader.read(chars);
                    if (read < 0) {
                        break;
                    }
                    buffer.write(chars, 0, read);
                }
                it = buffer.toString();
                Intrinsics.checkNotNullExpressionValue(it, "buffer.toString()");
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(reader, error);
                }
            }
            // Normal-path close; on error the catch above has already closed the reader and
            // rethrown.
            CloseableKt.closeFinally(reader, null);
            TextShare.shareText(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The activity doubles as the Context for FileProvider and the chooser launch.
     */
    public FeedbackChoiceListener(Ref.IntRef choice, File logFile, CrashReportActivity activity) {
        this.choice = choice;
        this.logFile = logFile;
        this.context = activity;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
