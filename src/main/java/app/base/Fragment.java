package app.base;

/**
 * {@link BaseFragment} under the name DuelFragment extends (its import names this class
 * Fragment).
 */
public class Fragment extends BaseFragment {
}
