package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Fragment under its compiled name. It is an interface so that every fragment of the app,
 * dialog fragments included, can carry it; the default methods are Fragment's members under their
 * compiled names and hand on to the real ones. Only a Fragment may implement it.
 */
public interface w_2 {

    /** requireActivity(); the app's activities are all z_2. */
    default z_2 O() {
        return (z_2) ((Fragment) this).requireActivity();
    }

    /** requireContext() */
    default Context P() {
        return ((Fragment) this).requireContext();
    }

    /** getLayoutInflater() */
    default LayoutInflater q() {
        return ((Fragment) this).getLayoutInflater();
    }

    /** getChildFragmentManager() */
    default FragmentManager o() {
        return ((Fragment) this).getChildFragmentManager();
    }

    /** getParentFragmentManager() */
    default FragmentManager s() {
        return ((Fragment) this).getParentFragmentManager();
    }

    /** getViewLifecycleOwner() */
    default androidx.lifecycle.w_2 t() {
        return androidx.lifecycle.w_2.of(((Fragment) this).getViewLifecycleOwner());
    }
}
