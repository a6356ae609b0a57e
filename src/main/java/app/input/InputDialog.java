package app.input;

import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;
import java.util.List;

import common.BaseBottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.theme.SwitchingProvider;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * A bottom sheet asking for one line of text, with suggestions. Confirming hands the text to the
 * confirm callback: it returns an error to show, or null (or anything not text) to close the
 * sheet. An extra button (for example "delete") can be added.
 *
 * The app makes it as {@link TextInputDialog} and its subclass dialogs.LabelEditDialog.
 */
public abstract class InputDialog extends BaseBottomSheetDialog<DialogInputBinding> {

    /** The views, once the sheet is created. */
    public DialogInputBinding binding;

    private CharSequence title;
    private CharSequence hint;
    private CharSequence initialText;
    private List<String> suggestions = Collections.emptyList();
    private int maxLength;
    private CharSequence extraText;
    private Function0<?> extraAction;
    private boolean extraStyled;
    private Function1<? super String, ?> onConfirm;

    public static void setOnConfirm(InputDialog dialog, Function1<? super String, ?> onConfirm) {
        dialog.onConfirm = onConfirm;
    }

    @Override
    public DialogInputBinding getBinding() {
        if (binding == null) {
            binding = DialogInputBinding.inflate(getDialogInflater());
        }
        return binding;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        applyTexts();
    }

    /** The input's hint. */
    public void setHint(CharSequence hint) {
        this.hint = hint;
        applyTexts();
    }

    public void setSuggestions(List<String> suggestions) {
        this.suggestions = suggestions;
        applySuggestions();
    }

    /** The text the input starts with. */
    public void setInitialText(CharSequence text) {
        initialText = text;
        if (binding != null) {
            binding.etInput.setText(text, false);
            binding.etInput.setSelection(binding.etInput.length());
        }
    }

    /** At most maxLength characters, counted under the input. */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        applyMaxLength();
    }

    /** Shows the extra button; a click runs the action and closes the sheet. */
    public void setExtraButton(CharSequence text, Function0<?> action) {
        extraText = text;
        extraAction = action;
        applyExtraButton();
    }

    /** Gives the extra button the error colour, for a destructive action. */
    public void styleExtraButton() {
        extraStyled = true;
        applyExtraButton();
    }

    @Override
    public void initViews(BottomSheetDialog dialog) {
        DialogInputBinding binding = getBinding();
        applyTexts();
        applySuggestions();
        applyMaxLength();
        applyExtraButton();
        if (initialText != null) {
            setInitialText(initialText);
        }
        binding.btnPositive.setOnClickListener(v -> confirm());
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            confirm();
            return true;
        });
        binding.etInput.requestFocus();
    }

    private void confirm() {
        Object error = onConfirm == null ? null : onConfirm.invoke(binding.etInput.getText().toString());
        if (error instanceof CharSequence) {
            binding.tilInput.setError((CharSequence) error);
        } else {
            dismiss();
        }
    }

    private void applyTexts() {
        if (binding != null) {
            binding.tvTitle.setText(title);
            binding.tilInput.setHint(hint);
        }
    }

    private void applySuggestions() {
        if (binding != null) {
            binding.etInput.setAdapter(new SuggestionAdapter(requireContext(), suggestions));
        }
    }

    private void applyMaxLength() {
        if (binding != null && maxLength > 0) {
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            binding.tilInput.setCounterEnabled(true);
            binding.tilInput.setCounterMaxLength(maxLength);
        }
    }

    private void applyExtraButton() {
        if (binding == null) {
            return;
        }
        if (extraAction != null) {
            binding.btnNegative.setVisibility(View.VISIBLE);
            binding.btnNegative.setText(extraText);
            binding.btnNegative.setOnClickListener(v -> {
                extraAction.invoke();
                dismiss();
            });
        }
        if (extraStyled) {
            new SwitchingProvider(12, this).invoke();
        }
    }
}
