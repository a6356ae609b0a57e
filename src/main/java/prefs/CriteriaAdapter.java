package prefs;

import app.duel2.PushCriteriaAdapter;

/**
 * {@link PushCriteriaAdapter} under the name the settings screen gives its criteria list.
 */
public class CriteriaAdapter extends PushCriteriaAdapter {
}
