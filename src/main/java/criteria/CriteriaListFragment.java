package criteria;

import android.content.Context;

import java.util.List;

/**
 * The followed-player manager (app.duel2.FollowedPlayerManagerDialog) under the name
 * SwitchingProvider builds its dropdown adapter from: requireContext is the fragment's, getCriteria the list
 * of followed players.
 */
public interface CriteriaListFragment {
    Context requireContext();

    List getCriteria();
}
