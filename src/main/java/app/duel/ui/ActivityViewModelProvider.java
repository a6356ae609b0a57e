/*
 * Gives a fragment lazy access to the DuelViewModel held by its host activity, as a zero-argument
 * Kotlin function. Calling invoke goes to createViewModel, which builds a ViewModelProvider over
 * the activity and fetches the model from it. Because the activity's ViewModelStore holds the
 * model, repeated calls return the same instance.
 */
package app.duel.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier for DuelViewModel. invoke and createViewModel perform the same lookup on fragment.requireActivity()
 * for every kind, so kind never changes the result.
 */
public final class ActivityViewModelProvider extends Lambda implements Function0 {

    /**
     * requireActivity on this fragment throws IllegalStateException when it is not attached, so
     * invoke must only run while the fragment has an activity.
     */
    public final Fragment owner;

    public final int kind;

    public ActivityViewModelProvider(int kind, Fragment fragment) {
        // Declares an arity of zero, which matches the Function0 contract.
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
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
        switch (this.kind) {
            case 0:
                // The first call creates the model in the activity's store; later calls return
                // that stored instance.
                return new ViewModelProvider(owner.requireActivity()).get(DuelViewModel.class);
            case 1:
                return new ViewModelProvider(owner.requireActivity()).get(DuelViewModel.class);
            case 2:
                return new ViewModelProvider(owner.requireActivity()).get(DuelViewModel.class);
            case 3:
                return new ViewModelProvider(owner.requireActivity()).get(DuelViewModel.class);
            default:
                return new ViewModelProvider(owner.requireActivity()).get(DuelViewModel.class);
        }
    }
}
