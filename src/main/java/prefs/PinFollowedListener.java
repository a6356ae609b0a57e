package prefs;

import android.widget.CompoundButton;

import app.duel2.DuelListPrefs;
import shape.AppEvents;

/**
 * The settings switch that pins the duels of followed players to the top of the duel list.
 */
public final class PinFollowedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DuelListPrefs.getPreferences().edit().putBoolean("pin_followed_duels", isChecked).apply();
        AppEvents.notifyChange(AppEvents.PIN_FOLLOWED);
    }
}
