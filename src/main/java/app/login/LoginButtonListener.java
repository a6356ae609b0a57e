/*
 * Click handler for the login dialog's buttons, which picks its action from the mode given at
 * construction. Mode 0 only dismisses the dialog. Any other mode reads the username and password
 * and shows an error on the matching input layout when the username is blank or the password is
 * shorter than eight characters. Otherwise it clears both errors and launches a LoginTask
 * coroutine in the dialog's lifecycle scope.
 */
package app.login;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

public final class LoginButtonListener implements View.OnClickListener {
    // 0 dismisses the dialog, any other value validates the input and starts the login
    public final int mode;
    public final LoginDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LoginDialogFragment dialog = fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppCompatEditText etUsername = dialog.getBinding().etUsername;
                Intrinsics.checkNotNullExpressionValue(etUsername, "binding.etUsername");
                String username = etUsername.getText().toString();
                AppCompatEditText etPwd = dialog.getBinding().etPwd;
                Intrinsics.checkNotNullExpressionValue(etPwd, "binding.etPwd");
                String password = etPwd.getText().toString();
                TextInputLayout errorLayout;
                Context context;
                int stringRes;
                // The username is checked first, so a blank username with a short password shows
                // only the username error, and the password layout keeps any error it already had.
                if (StringsKt.isBlank(username)) {
                    errorLayout = dialog.getBinding().tilUsername;
                    context = App.getInstance();
                    stringRes = R.string.field_cannot_be_null;
                } else {
                    // length counts chars and nothing is trimmed, so "abcdefgh" (8) passes,
                    // "abcdefg" (7) fails, and spaces count toward the limit.
                    if (password.length() >= 8) {
                        dialog.getBinding().tilUsername.setError(null);
                        dialog.getBinding().tilPassword.setError(null);
                        // The coroutine lives in the dialog's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed; onClick returns at once without
                        // waiting for the login.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginTask(dialog, username, password, null));
                        return;
                    }
                    // Clearing the username error here removes a message left over from an earlier
                    // blank-username attempt.
                    dialog.getBinding().tilUsername.setError(null);
                    errorLayout = dialog.getBinding().tilPassword;
                    context = App.getInstance();
                    stringRes = R.string.input_too_short;
                }
                // Both error paths resolve their message through the application instance and not
                // the dialog's context.
                CharSequence text = context.getText(stringRes);
                Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
                errorLayout.setError(text);
                return;
        }
    }

    public LoginButtonListener(LoginDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

}
