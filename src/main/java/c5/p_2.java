package c5;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * An R8 host of AndroidX Kotlin statics.
 */
public final class p_2 {

    private p_2() {
    }

    /**
     * ViewBindings.findChildViewById(rootView, id): the view with that id among the root's
     * children and their descendants, or null (util.ViewUtils.findChildViewById).
     */
    public static <T extends View> T B(View rootView, int id) {
        return util.ViewUtils.findChildViewById(rootView, id);
    }

    /** owner.lifecycleScope */
    public static LifecycleCoroutineScope G(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope M(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
