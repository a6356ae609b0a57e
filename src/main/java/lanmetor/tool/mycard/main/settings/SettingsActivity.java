/*
 * Sets up the settings screen: onCreate turns off system-window fitting, installs Material
 * container transforms on scroll_view for the shared element enter and return, then sets the
 * binding's root as content and wires the switches, criteria list and buttons. The binding and the
 * criteria adapter come from Kotlin lazies, each built once on first use and reused afterwards.
 * Both switches get their checked state from DuelListPrefs before their listeners are attached.
 */
package lanmetor.tool.mycard.main.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import app.duel.ui.InsetsPaddingListener;
import app.duel2.DuelListPrefs;
import app.duel2.PushCriteriaAdapter;
import app.ui.AppProvider;
import app.ui.LayoutCallback;
import base.BaseActivity;
import common.UiUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import prefs.PinFollowedListener;
import prefs.SettingsClickListener;
import switches.NotificationSwitchListener;
import ui.theme.SwitchingProvider;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ActivitySettingsBinding;

public final class SettingsActivity extends BaseActivity {

    /**
     * Built by the provider on the first getBinding call; every later call returns the same
     * binding.
     */
    public final Lazy bindingLazy;
    /**
     * Read once in onCreate to give rvCriteria its adapter.
     */
    public final Lazy criteriaAdapterLazy;

    public SettingsActivity() {
        super();
        SwitchingProvider bindingProvider = new SwitchingProvider(25, this);
        this.bindingLazy = LazyKt.lazy(bindingProvider);
        AppProvider adapterProvider = AppProvider.duelListConfig;
        this.criteriaAdapterLazy = LazyKt.lazy(adapterProvider);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window stops padding for the system bars, so insets reach the listeners set on the
        // root and the scroll view below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window enterWindow = this.getWindow();
        MaterialContainerTransform enterTransform = new MaterialContainerTransform(this, true);
        enterTransform.addTarget(R.id.scroll_view);
        // A transparent scrim, so nothing darkens the content behind.
        enterTransform.setScrimColor(Color.TRANSPARENT);
        // Elevations scale with density: at density 2.0 the enter goes from 12 px to 20 px, and
        // the return transform runs the reverse, 20 px to 12 px.
        enterTransform.setStartElevation(UiUtils.systemDisplayMetrics().density * 6);
        enterTransform.setEndElevation(UiUtils.systemDisplayMetrics().density * 10);
        enterTransform.setDuration(300);
        enterTransform.setFadeMode(MaterialContainerTransform.FADE_MODE_THROUGH);
        enterWindow.setSharedElementEnterTransition(enterTransform);
        Window returnWindow = this.getWindow();
        MaterialContainerTransform returnTransform = new MaterialContainerTransform(this, false);
        returnTransform.addTarget(R.id.scroll_view);
        returnTransform.setStartElevation(UiUtils.systemDisplayMetrics().density * 10);
        returnTransform.setEndElevation(UiUtils.systemDisplayMetrics().density * 6);
        returnTransform.setScrimColor(Color.TRANSPARENT);
        // Returning is shorter than entering: 250 ms against 300 ms.
        returnTransform.setDuration(250);
        returnTransform.setFadeMode(MaterialContainerTransform.FADE_MODE_THROUGH);
        returnWindow.setSharedElementReturnTransition(returnTransform);
        // The platform container transform needs this callback on the entering activity to capture
        // the shared element's state.
        this.setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        CoordinatorLayout root = this.getBinding().getRoot();
        LayoutCallback insetsListener = new LayoutCallback(root, 8, this);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // The first getBinding call inflates the binding; this reuses the same instance whose root
        // already has the insets listener.
        this.setContentView(this.getBinding().getRoot());
        SwitchCompat swDisableNotifications = this.getBinding().swDisableNotifications;

        // The stored value, defaulting to false, is applied before the listener is attached, so
        // setting it does not trigger the listener.
        swDisableNotifications.setChecked(DuelListPrefs.getPreferences().getBoolean("notification_disabled", false));
        this.getBinding().swDisableNotifications.setOnCheckedChangeListener(new NotificationSwitchListener(2, this));
        this.getBinding().swPinFollowedDuels.setChecked(DuelListPrefs.isPinFollowedDuels());
        this.getBinding().swPinFollowedDuels.setOnCheckedChangeListener(new PinFollowedListener());
        this.getBinding().rvCriteria.setAdapter((PushCriteriaAdapter) this.criteriaAdapterLazy.getValue());
        this.getBinding().btnAddCriteria.setOnClickListener(new SettingsClickListener(this, 0));
        this.getBinding().scrollView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(this.getBinding().scrollView, 2));
        this.getBinding().btnManageTags.setCheckable(false);
        this.getBinding().btnManageTags.setOnClickListener(new SettingsClickListener(this, 1));
        this.getBinding().btnManageFollowed.setCheckable(false);
        this.getBinding().btnManageFollowed.setOnClickListener(new SettingsClickListener(this, 2));
        this.getBinding().btnClose.setOnClickListener(new SettingsClickListener(this, 3));
    }

    /**
     * Cast is needed because the lazy is declared without a type argument.
     */
    public final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) this.bindingLazy.getValue();
    }
}
