package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;

/**
 * Fragment with its view hooks under their compiled names: D = onCreateView, L = onViewCreated,
 * E = onDestroyView. J stands for Fragment's mCalled, which an E override sets instead of calling
 * super; the real super call is made here.
 */
public abstract class BaseFragment extends Fragment implements w_2 {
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
        return D(inflater, container);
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
