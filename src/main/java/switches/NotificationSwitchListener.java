package switches;

import android.widget.CompoundButton;

import app.duel2.DuelListPrefs;

/**
 * The app's switch listeners, made as (kind, owner). Kind 2 is the settings switch that turns off the
 * push notifications of duels matching the criteria ("notification_disabled").
 */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public NotificationSwitchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DuelListPrefs.getPreferences().edit().putBoolean("notification_disabled", isChecked).apply();
    }
}
