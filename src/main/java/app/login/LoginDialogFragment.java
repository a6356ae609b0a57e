/*
 * Bottom-sheet login dialog that remembers the last username typed. initViews fills the username
 * field from shared preferences and attaches the dismiss, login and Enter-key listeners. onPause
 * writes the current username back under the same key, so the value is there the next time the
 * dialog opens. setLoading changes the title, shows or hides the progress view, and hides the
 * input layouts and buttons while a login runs. The account service is built lazily.
 */
package app.login;

import android.content.SharedPreferences;
import android.transition.AutoTransition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import common.BaseBottomSheetDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.SwitchingProvider;
import util.ViewUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogLoginBinding;

public final class LoginDialogFragment extends BaseBottomSheetDialog<DialogLoginBinding> {

    /** What runs once the login succeeded. */
    public Function0 onLoggedIn;

    /**
     * Wrapped in Lazy so the service is created on the first get() and not when the dialog is
     * constructed.
     */
    public final Lazy<AccountService> accountService;

    public LoginDialogFragment() {
        SwitchingProvider accountServiceInitializer = new SwitchingProvider(20, this);
        this.accountService = LazyKt.lazy((Function0) accountServiceInitializer);
    }

    public final void setLoading(boolean loading) {
        ConstraintLayout container = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(container, "binding.container");
        // The delayed transition is started before the changes below so that the title and
        // visibility changes made in this call can be animated.
        ViewUtils.beginDelayedTransition(container, new AutoTransition(), null, 6);
        getBinding().tvTitle.setText(loading ? R.string.logging_in : R.string.log_in_to_mycard);
        View cpiLoad = getBinding().cpiLoad;
        Intrinsics.checkNotNullExpressionValue(cpiLoad, "binding.cpiLoad");
        cpiLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
        ViewGroup group = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(group, "binding.container");
        int childCount = group.getChildCount();
        // Only direct children of container are scanned; views nested deeper keep their
        // visibility.
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt = group.getChildAt(childIndex);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            if (childAt instanceof TextInputLayout || childAt instanceof Button) {
                // INVISIBLE, unlike GONE, keeps each view's space, so the layout keeps its size
                // while the progress view shows.
                childAt.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        EditText etUsername = this.getBinding().etUsername;
        Intrinsics.checkNotNullExpressionValue(etUsername, "binding.etUsername");
        String username = etUsername.getText().toString();
        Intrinsics.checkNotNullParameter(username, "username");
        // apply() commits asynchronously, so saving the username does not block onPause on disk.
        SharedPreferences.Editor edit = Prefs.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("remembered_username", username);
        edit.apply();
    }

    @Override
    public final void initViews(BottomSheetDialog dialog) {
        // With no saved value the default is null, and setText(null) leaves the field empty.
        this.getBinding().etUsername.setText(Prefs.prefs.getString("remembered_username", null));
        this.getBinding().btnDismiss.setOnClickListener(new LoginButtonListener(this, 0));
        this.getBinding().btnLogin.setOnClickListener(new LoginButtonListener(this, 1));
        // Only the password field gets the Enter listener, so Enter in the username field keeps
        // its default handling.
        this.getBinding().etPwd.setOnKeyListener(new EnterKeyListener(this, 0));
    }

}
