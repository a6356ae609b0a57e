package duel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.duel.ui.DuelViewModel;
import kotlin.jvm.functions.Function0;

/**
 * The activity's DuelViewModel for a page (the same lookup as app.duel.ui.ActivityViewModelProvider,
 * for every kind).
 */
public final class ModelProvider implements Function0<DuelViewModel> {
    public final int kind;
    public final Fragment fragment;

    public ModelProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public DuelViewModel invoke() {
        return new ViewModelProvider(fragment.requireActivity()).get(DuelViewModel.class);
    }
}
