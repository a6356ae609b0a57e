package app.duel.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Lazy supplier for DuelViewModel. h and createViewModel perform the same lookup on fragment.requireActivity()
 * for every kind, so kind never changes the result.
 */
public final class ActivityViewModelProvider extends x4.h_2 implements w4.a_2 {

    public final Fragment owner;

    public final int kind;

    public ActivityViewModelProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object h() {
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            default:
                return createViewModel();
        }
    }

    public final ViewModel createViewModel() {
        int kind = this.kind;
        Fragment fragment = this.owner;
        switch (kind) {
            case 0:
                return n4.t_2.H(fragment.requireActivity(), DuelViewModel.class);
            case 1:
                return n4.t_2.H(fragment.requireActivity(), DuelViewModel.class);
            case 2:
                return n4.t_2.H(fragment.requireActivity(), DuelViewModel.class);
            case 3:
                return n4.t_2.H(fragment.requireActivity(), DuelViewModel.class);
            default:
                return n4.t_2.H(fragment.requireActivity(), DuelViewModel.class);
        }
    }
}
