package lanmetor.tool.mycard.outer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import crash.CrashLogTrimmer;
import crash.FeedbackClickListener;
import crash.StartMainClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ui.theme.SwitchingProvider;
import lanmetor.tool.mycard.databinding.ActivityCrashReportBinding;

/**
 * The screen CrashHandler opens after a crash, with the log's path in the extra
 * "appmaker.extra.LOG_FILE_PATH": it shows the log's name and offers feedback, a restart and
 * close. Logs beyond ten are trimmed in the background.
 */
public final class CrashReportActivity extends AppCompatActivity {

    public static final String EXTRA_LOG_FILE_PATH = "appmaker.extra.LOG_FILE_PATH";

    /** The crash log this screen reports. */
    public File file;

    public final Lazy<Object> bindingLazy = LazyKt.lazy(new SwitchingProvider(26, this));

    public final ActivityCrashReportBinding getBinding() {
        return (ActivityCrashReportBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCrashReportBinding binding = getBinding();
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra(EXTRA_LOG_FILE_PATH);
        if (path == null) {
            finish();
            return;
        }
        file = new File(path);
        binding.tvAttachName.setText(file.getName());
        binding.btnFeedback.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.btnRestart.setOnClickListener(new StartMainClickListener());
        binding.btnDismiss.setOnClickListener(new FeedbackClickListener(this, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new CrashLogTrimmer(this, path, null));
    }
}
