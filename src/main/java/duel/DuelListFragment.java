package duel;

/**
 * app.duel.ui.DuelListFragment under the name SwitchingProvider (id 15) casts to.
 */
public abstract class DuelListFragment extends app.duel.ui.DuelListFragment {
}
