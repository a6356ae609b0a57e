package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * androidx Fragment with the compiled names of the members the app's fragments override: D is
 * onCreateView, L onViewCreated, E onDestroyView; J stands for the mCalled flag that the inlined
 * super.onDestroyView() set.
 */
public class Fragment extends androidx.fragment.app.Fragment implements androidx.fragment.app.w_2 {

    public boolean J;

    public View D(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void L(View view) {
    }

    public void E() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = D(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    @Override
    public void onDestroyView() {
        E();
        super.onDestroyView();
    }
}
