package criteria;

import android.content.Context;

/**
 * The push-criteria list adapter (app.duel2.PushCriteriaAdapter) under the name SwitchingProvider
 * reads its context by.
 */
public interface CriteriaAdapter {
    Context getContext();
}
