/*
 * Turns status-code changes into UI updates, choosing the work by kind. Kinds 0 and 1 need a
 * DuelFragment owner. For them the payload is a monitor status code: kind 0 sets the prompt text,
 * top bar and toast, and kind 1 sets the controller button. Any other kind needs a
 * DuelMonitorService owner and reposts its notification. The payload must be a non-null Integer,
 * and the fragment's binding must already be set, or the branch throws.
 */
package app.duel.ui;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.skydoves.balloon.Balloon;

import app.duel2.DuelListPrefs;
import app.ui.BalloonHolder;
import app.ui.BalloonOptions;
import app.ui.ClickHandler;
import app.websocket2.DuelStatusRanges;
import app.websocket2.MonitorBinder;
import common.IntEnums;
import common.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import util.AppUtils;
import util.ViewUtils;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentDuelBinding;
import lanmetor.tool.mycard.monitor.DuelMonitorService;

public final class DuelUiObserver implements Observer<Object> {

    /**
     * Selects the branch in onChanged: 0 is the prompt, 1 is the controller button, and any other
     * value is the notification.
     */
    public final int kind;
    /**
     * Cast to DuelFragment for kinds 0 and 1 and to DuelMonitorService otherwise, so a mismatched
     * owner fails with ClassCastException.
     */
    public final ComponentCallbacks owner;

    public DuelUiObserver(ComponentCallbacks owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // Used only by kind 0, as a 0/1 flag for whether the status lies in finishedRange.
        int inRange = 0;
        switch (kind) {
            case 0:
                // Shows the prompt text for the monitor status code
                DuelFragment duelFragment = (DuelFragment) owner;
                // Unboxing throws NullPointerException if the LiveData emits null.
                int status = (Integer) obj;
                MonitorBinder binder = duelFragment.getViewModel().binder;
                // The view model's binder must already be set here; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(binder);
                // The top bar collapses only while the binder state is active and the code lies
                // within runningRange; both bounds are inclusive.
                boolean collapsed = false;
                if (binder.manager.active) {
                    IntRange runningRange = DuelStatusRanges.runningRange;
                    if (runningRange.getFirst() <= status && status <= runningRange.getLast()) {
                        collapsed = true;
                    }
                }
                duelFragment.setTopBarCollapsed(collapsed);
                // This default is kept for any code the chain below does not name. For example, 16
                // gives connecting, 55 gives network_error, 63 gives unknown_error, and 50 stays
                // service_is_idle.
                int promptRes = R.string.service_is_idle;
                if (status != 16) {
                    if (status == 32) {
                        promptRes = R.string.service_is_running;
                    } else if (status == 49) {
                        promptRes = R.string.service_is_stopped;
                    } else if (status != 63) {
                        switch (status) {
                            case 54:
                                promptRes = R.string.request_timed_out;
                                break;
                            case 55:
                                promptRes = R.string.network_error;
                                break;
                            case 56:
                                promptRes = R.string.server_error;
                                break;
                            case 57:
                                promptRes = R.string.too_frequent;
                                break;
                        }
                    } else {
                        promptRes = R.string.unknown_error;
                    }
                } else {
                    promptRes = R.string.connecting_to_to_server;
                }
                FragmentDuelBinding fragmentDuelBinding = duelFragment.binding;
                // A binding that was never set, or was cleared, throws instead of updating the
                // prompt.
                if (fragmentDuelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentDuelBinding.tvPrompt.setText(promptRes);
                // A running status with an empty duel list replaces the prompt with no_duels_now,
                // but promptRes is left as service_is_running, so any toast below still uses
                // promptRes.
                if (status == 32) {
                    MonitorBinder binder2 = duelFragment.getViewModel().binder;
                    Intrinsics.checkNotNull(binder2);
                    if (binder2.manager.duels.isEmpty()) {
                        FragmentDuelBinding fragmentDuelBinding2 = duelFragment.binding;
                        if (fragmentDuelBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentDuelBinding2.tvPrompt.setText(R.string.no_duels_now);
                    }
                }
                IntRange finishedRange = DuelStatusRanges.finishedRange;
                if (finishedRange.getFirst() <= status && status <= finishedRange.getLast()) {
                    inRange = 1;
                }
                // The toast needs the status inside finishedRange, bounds inclusive, and
                // showStatusToast exactly TRUE; a null or false value shows nothing.
                if (inRange != 0 && Intrinsics.areEqual(duelFragment.getViewModel().showStatusToast.getValue(), Boolean.TRUE)) {
                    AppUtils.toast(Toast.LENGTH_SHORT, promptRes);
                    return;
                }
                return;
            case 1:
                // Updates the controller button for the monitor status code
                DuelFragment duelFragment2 = (DuelFragment) owner;
                int buttonStatus = (Integer) obj;
                FragmentDuelBinding fragmentDuelBinding3 = duelFragment2.binding;
                if (fragmentDuelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appBarLayout = fragmentDuelBinding3.topBar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.topBar");
                ViewUtils.beginDelayedTransition(appBarLayout, null, null, 7);
                FragmentDuelBinding fragmentDuelBinding4 = duelFragment2.binding;
                if (fragmentDuelBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton controllerButton = fragmentDuelBinding4.btnController;
                IntRange runningRange = DuelStatusRanges.runningRange;
                // Every code in runningRange gets a DuelClickListener of kind 4 and an enabled,
                // non-activated button; only the text or refresh step differs.
                if (runningRange.getFirst() <= buttonStatus && buttonStatus <= runningRange.getLast()) {
                    controllerButton.setOnClickListener(new DuelClickListener(duelFragment2, 4));
                    controllerButton.setEnabled(true);
                    controllerButton.setActivated(false);
                    if (buttonStatus == DuelMonitor.IDLE) {
                        CharSequence text = App.getInstance().getText(R.string.start_service);
                        Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
                        controllerButton.setText(text);
                        return;
                    } else if (buttonStatus != 55 && duelFragment2.hasPendingRefresh) {
                        controllerButton.setEnabled(false);
                        duelFragment2.hasPendingRefresh = false;
                        duelFragment2.delayedHandler.sendEmptyMessage(3);
                        return;
                    } else {
                        CharSequence text = App.getInstance().getText(R.string.restart_service);
                        Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
                        controllerButton.setText(text);
                        return;
                    }
                } else if (buttonStatus == 32) {
                    // The tip is offered only while the preference is true; an unset key counts as
                    // true.
                    if (DuelListPrefs.getPreferences().getBoolean("show_filter_balloon", true)) {
                        Balloon balloon = duelFragment2.tipBalloon;
                        if (balloon != null) {
                            // If a balloon already exists it is dismissed, not shown again, so a
                            // second 32 status closes the tip.
                            balloon.dismiss();
                        } else {
                            Context context = duelFragment2.requireContext();
                            BalloonOptions balloonOptions = new BalloonOptions(context);
                            balloonOptions.arrowAlpha = 0.8f;
                            balloonOptions.resetDefaultWidth();
                            String string = context.getString(R.string.tip_filter_and_sort);
                            Intrinsics.checkNotNullExpressionValue(string, "context.getString(value)");
                            balloonOptions.text = string;
                            balloonOptions.textSizeSp = 13.0f;
                            balloonOptions.arrowPositionRule = 2;
                            // 10dp of arrow converted to pixels with system metrics and rounded:
                            // at density 2.0 that is 20px.
                            balloonOptions.arrowSize = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
                            balloonOptions.arrowPosition = 0.5f;
                            balloonOptions.applyDefaultPadding();
                            // 8dp converted to pixels without rounding, for example 16.0 at
                            // density 2.0.
                            balloonOptions.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, Resources.getSystem().getDisplayMetrics());
                            // Resolves the colorPrimary theme attribute to a colour resource id,
                            // which the App instance then turns into a colour.
                            int colorAttr = UiUtils.resolveAttr(duelFragment2.requireContext(), R.attr.colorPrimary);
                            balloonOptions.backgroundColor = App.getInstance().getColor(colorAttr);
                            IntEnums.checkNotNullParameter(2, "value");
                            balloonOptions.style = 2;
                            // Ties the balloon to the fragment's view lifecycle, not the
                            // fragment's own.
                            balloonOptions.lifecycleOwner = duelFragment2.getViewLifecycleOwner();
                            balloonOptions.listener = new BalloonHolder();
                            // Stored in tipBalloon, which is what makes the next 32 status dismiss
                            // it instead of building another.
                            Balloon newBalloon = duelFragment2.tipBalloon = new Balloon(context, balloonOptions);
                            FragmentDuelBinding fragmentDuelBinding5 = duelFragment2.binding;
                            if (fragmentDuelBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MaterialButton filterButton = fragmentDuelBinding5.btnFilter;
                            Intrinsics.checkNotNullExpressionValue(filterButton, "binding.btnFilter");
                            newBalloon.showAlignBottom(filterButton);
                        }
                    }
                    // Being activated marks the running state, and ClickHandler of kind 3 replaces
                    // any earlier listener.
                    controllerButton.setOnClickListener(new ClickHandler(controllerButton, 3, duelFragment2));
                    controllerButton.setActivated(true);
                    controllerButton.setEnabled(true);
                    CharSequence text = App.getInstance().getText(R.string.stop_monitor_service);
                    Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
                    controllerButton.setText(text);
                    return;
                } else {
                    // Status 16 disables the button while starting; any other code outside
                    // runningRange leaves the button as it was.
                    if (buttonStatus == 16) {
                        controllerButton.setActivated(false);
                        controllerButton.setEnabled(false);
                        CharSequence text = App.getInstance().getText(R.string.starting_service);
                        Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
                        controllerButton.setText(text);
                        return;
                    }
                    return;
                }
            default:
                // Refreshes the monitor notification for the status code
                DuelMonitorService duelMonitorService = (DuelMonitorService) owner;
                int notificationStatus = (Integer) obj;
                ((NotificationManagerCompat) duelMonitorService.notificationManagerLazy.getValue()).notify(null, DuelMonitorService.NOTIFICATION_ID, DuelMonitorService.createNotification(duelMonitorService, notificationStatus));
                return;
        }
    }
}
