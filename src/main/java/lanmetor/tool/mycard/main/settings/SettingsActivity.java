package lanmetor.tool.mycard.main.settings;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.j_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import base.BaseActivity;

import app.ui.AppProvider;

import app.duel.ui.InsetsPaddingListener;

import kotlin.LazyKt;
import prefs.CriteriaAdapter;
import app.duel2.DuelListPrefs;
import common.UiUtils;
import kotlin.Lazy;
import prefs.PinFollowedListener;
import prefs.SettingsClickListener;

import ui.theme.SwitchingProvider;

import kotlinx.serialization.json.Json;

import switches.NotificationSwitchListener;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ActivitySettingsBinding;

/**
 * Settings screen that opens and closes with a container transform on scroll_view.
 */
public final class SettingsActivity extends BaseActivity {

    public final Lazy binding$delegate;
    public final Lazy criteriaAdapter$delegate;

    public static final int DEFAULT_FLAG = 0;

    public SettingsActivity() {
        super();
        SwitchingProvider bindingProvider = new SwitchingProvider(25, this);
        // The binding is created on first use through getBinding, which onCreate calls many times.
        this.binding$delegate = LazyKt.lazy(bindingProvider);
        AppProvider adapterProvider = AppProvider.duelListConfig;
        this.criteriaAdapter$delegate = LazyKt.lazy(adapterProvider);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window enterWindow = this.getWindow();
        // Elevation rises from 6 to 10 dp on enter and falls from 10 to 6 on return, so the two
        // animations mirror each other. Enter takes 300 ms and return takes 250 ms.
        MaterialContainerTransform enterTransform = new MaterialContainerTransform(this, true);
        enterTransform.addTarget(R.id.scroll_view);
        // A color int of 0 is fully transparent, so no scrim darkens the content behind.
        enterTransform.setScrimColor(0);
        // Converts dp to pixels. At a density of 2.0 this gives 12 px.
        enterTransform.setStartElevation(UiUtils.systemDisplayMetrics().density * 6);
        enterTransform.setEndElevation(UiUtils.systemDisplayMetrics().density * 10);
        enterTransform.setDuration(300);
        enterTransform.setFadeMode(3);
        enterWindow.setSharedElementEnterTransition(enterTransform);
        Window returnWindow = this.getWindow();
        MaterialContainerTransform returnTransform = new MaterialContainerTransform(this, false);
        returnTransform.addTarget(R.id.scroll_view);
        returnTransform.setStartElevation(UiUtils.systemDisplayMetrics().density * 10);
        returnTransform.setEndElevation(UiUtils.systemDisplayMetrics().density * 6);
        returnTransform.setScrimColor(0);
        returnTransform.setDuration(250);
        returnTransform.setFadeMode(3);
        returnWindow.setSharedElementReturnTransition(returnTransform);
        this.setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        CoordinatorLayout root = this.getBinding().getRoot();
        j_2 insetsListener = new j_2(root, 8, this);
        // Insets are hooked to the root before it becomes the content view.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        this.setContentView(this.getBinding().getRoot());
        SwitchCompat swDisableNotifications = this.getBinding().swDisableNotifications;
        Json serializer = DuelListPrefs.filterSerializer;
        // The key defaults to false, so the switch starts unchecked when the value was never
        // saved. It is set before its listener is attached, so this initial value triggers no
        // listener.
        swDisableNotifications.setChecked(DuelListPrefs.getPreferences().getBoolean("notification_disabled", false));
        this.getBinding().swDisableNotifications.setOnCheckedChangeListener(new NotificationSwitchListener(2, this));
        // Set before the listener below is attached, for the same reason.
        this.getBinding().swPinFollowedDuels.setChecked(DuelListPrefs.isPinFollowedDuels());
        this.getBinding().swPinFollowedDuels.setOnCheckedChangeListener(new PinFollowedListener());
        this.getBinding().rvCriteria.setAdapter((CriteriaAdapter) this.criteriaAdapter$delegate.getValue());
        this.getBinding().btnAddCriteria.setOnClickListener(new SettingsClickListener(this, 0));
        this.getBinding().scrollView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(this.getBinding().scrollView, 2));
        this.getBinding().btnManageTags.setCheckable(false);
        this.getBinding().btnManageTags.setOnClickListener(new SettingsClickListener(this, 1));
        this.getBinding().btnManageFollowed.setCheckable(false);
        this.getBinding().btnManageFollowed.setOnClickListener(new SettingsClickListener(this, 2));
        this.getBinding().btnClose.setOnClickListener(new SettingsClickListener(this, 3));
    }

    public final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) this.binding$delegate.getValue();
    }
}
