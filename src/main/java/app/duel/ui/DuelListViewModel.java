package app.duel.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

/**
 * The view model of a DuelListFragment: the search text its list is filtered by.
 */
public class DuelListViewModel extends ViewModel {
    public final d0_2<String> query = new d0_2<>();
}
