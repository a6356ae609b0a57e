package app.duel.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A duel list filtered by a search text (its view model's query), as TagActionHandler kind 4 and
 * SwitchingProvider id 15 see it: when tags change, the current text is posted again so the list
 * filters anew. The app's duel list page is DuelFragment; nothing in the app extends this one.
 */
public abstract class DuelListFragment extends Fragment {

    public static final int stableFlags = 0;

    public final Lazy<DuelListViewModel> viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(DuelListViewModel.class));

    /** Where the search text is typed. */
    public interface QueryHolder {
        String getQuery();
    }

    public abstract QueryHolder getQueryHolder();
}
