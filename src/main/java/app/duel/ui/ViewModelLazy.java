package app.duel.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The activity's DuelViewModel for a fragment (a dialog too): what {@link ActivityViewModelProvider}
 * gives, under the name the duel list filter dialog uses.
 */
public final class ViewModelLazy implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public ViewModelLazy(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(fragment.requireActivity()).get(DuelViewModel.class);
    }
}
