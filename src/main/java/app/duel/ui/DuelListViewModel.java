package app.duel.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view model of a DuelListFragment: the search text its list is filtered by.
 */
public class DuelListViewModel extends ViewModel {
    public final MutableLiveData<String> query = new MutableLiveData<>();
}
