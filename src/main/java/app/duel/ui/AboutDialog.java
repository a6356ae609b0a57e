package app.duel.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.duel.update.UpdateChecker;
import app.ui.ClickHandler;
import common.BaseBottomSheetDialog;
import common.ContextUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.UpdateInfo;
import lanmetor.tool.mycard.databinding.DialogAboutBinding;

/**
 * About the app, with the update check: its button runs CheckUpdateCoroutine (ClickHandler kind 2),
 * whose update dialog downloads through {@link #onPositiveButtonClicked}.
 */
public final class AboutDialog extends BaseBottomSheetDialog<DialogAboutBinding> {

    /** Created on the first check and closed with this dialog. */
    public final Lazy<UpdateChecker> updateCheckerLazy = LazyKt.lazy(() -> new UpdateChecker(getLifecycle()));

    @Override
    public final void initViews(BottomSheetDialog dialogHost) {
        DialogAboutBinding binding = getBinding();
        binding.btnUpdate.setOnClickListener(new ClickHandler(binding, 2, this));
    }

    /**
     * Downloads the version the check found: its install link opens in the browser.
     */
    public final void onPositiveButtonClicked(DialogInterface dialog, int which) {
        UpdateInfo latest = updateCheckerLazy.getValue().getLatest();
        if (latest != null) {
            ContextUtil.openUri(requireContext(), latest.directInstallUrl);
        }
    }
}
