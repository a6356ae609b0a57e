/*
 * Key listener shared by two dialogs, which picks its behaviour from the mode given at
 * construction. For the login dialog, releasing Enter clears focus from the field and then focuses
 * and clicks the login button. For the card editor, releasing Enter moves focus from the name
 * field to the count field. Any other key event returns false so default handling goes on.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.calculator.ui.CardEditorDialog;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogCardColletionEditorBinding;

public final class EnterKeyListener implements View.OnKeyListener {
    // 0 handles the login dialog, any other value the card collection editor
    public final int mode;
    public final DialogFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int mode = this.mode;
        boolean handled = true;
        DialogFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // With mode 0 the fragment must be a LoginDialogFragment, or this cast throws
                // ClassCastException.
                LoginDialogFragment dialog = (LoginDialogFragment) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Only the release of Enter is handled. Returning false leaves every other key and
                // the Enter press to default handling.
                if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    handled = false;
                } else {
                    view.clearFocus();
                    dialog.getBinding().btnLogin.requestFocus();
                    // performClick runs the button's click listener; initViews attaches a
                    // LoginButtonListener with mode 1 there, so Enter validates the input and
                    // starts the login just as a tap would.
                    dialog.getBinding().btnLogin.performClick();
                }
                return handled;
            default:
                // Every mode other than 0 lands here, so the fragment must then be a
                // CardEditorDialog.
                CardEditorDialog cardDialog = (CardEditorDialog) fragment;
                Intrinsics.checkNotNullParameter(cardDialog, "this$0");
                if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    handled = false;
                } else {
                    DialogCardColletionEditorBinding binding = cardDialog.binding;
                    // binding is read and null-checked before each use; a null binding throws
                    // UninitializedPropertyAccessException instead of moving focus.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.etNameInput.clearFocus();
                    DialogCardColletionEditorBinding currentBinding = cardDialog.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.etCountInput.requestFocus();
                }
                return handled;
        }
    }

    public EnterKeyListener(DialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

}
