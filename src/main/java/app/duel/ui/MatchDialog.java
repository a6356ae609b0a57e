/*
 * Runs a match attempt in a non-cancelable bottom sheet. initViews records the start time, then
 * starts two coroutines. The height updater runs in the dialog's lifecycle scope, and the match
 * launcher runs in the activity's scope. It also runs the refresh runnable once. startTime and
 * progress hold -1 until work begins. onDestroyView cancels the HTTP client and clears the
 * main-thread handler.
 */
package app.duel.ui;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import app.widget.ActionClickListener;
import common.BaseBottomSheetDialog;
import io.ktor.client.HttpClientJvmKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import serialization.ConfigLambda;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.databinding.DialogMatchBinding;

public final class MatchDialog extends BaseBottomSheetDialog<DialogMatchBinding> {

    /**
     * Built from the MATCH_CLIENT configuration and cancelled in onDestroyView, so it serves only
     * one dialog view.
     */
    public final io.ktor.client.HttpClient httpClient;

    /**
     * -1 until initViews stores the current wall-clock millis.
     */
    public long startTime;

    public float progress;

    public final Handler handler;

    /**
     * DuelUiRunnable of kind 11 bound to this dialog; initViews calls it directly for the first
     * pass.
     */
    public final DuelUiRunnable refreshRunnable;

    public MatchDialog() {
        this.httpClient = HttpClientJvmKt.HttpClient(ConfigLambda.MATCH_CLIENT);
        this.startTime = -1L;
        this.progress = -1f;
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshRunnable = new DuelUiRunnable(11, this);
    }

    // Builds a "language-country" tag from the app's current locale
    public static String getLocaleTag(MatchDialog matchDialog) {
        Configuration configuration = App.getInstance().getResources().getConfiguration();
        // API 24 and later read the locale list; older versions read the single configuration
        // locale. Only the first entry is used, giving for example "en-US", or "en-" when no
        // country is set.
        LocaleListCompat localeList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleListCompat.wrap(configuration.getLocales()) : LocaleListCompat.create(configuration.locale);
        Locale locale = localeList.get(0);
        Intrinsics.checkNotNull(locale);
        return locale.getLanguage() + '-' + locale.getCountry();
    }

    @Override
    public final void initViews(BottomSheetDialog dialogHost) {
        getBinding().btnCancel.setOnClickListener(new ActionClickListener(4, this));
        // Back press and outside taps no longer dismiss the sheet, so btnCancel is the way out.
        setCancelable(false);
        this.startTime = System.currentTimeMillis();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDialogHeightCoroutine(this, null));
        // Launched in the activity's lifecycle scope, so this coroutine is not cancelled when the
        // dialog's view is destroyed, only with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MatchLaunchCoroutine(this, null));
        this.refreshRunnable.run();
    }

    /**
     * Cancels httpClient and drops every pending callback and message on handler, so nothing queued
     * runs after teardown.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CoroutineScopeKt.cancel(this.httpClient, null);
        this.handler.removeCallbacksAndMessages(null);
    }
}
