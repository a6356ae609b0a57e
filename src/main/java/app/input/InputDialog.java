package app.input;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.feature.DispatchAction;

import common.BaseBottomSheetDialog;

import kotlin.jvm.functions.Function1;

import sheet.SheetDialog;

import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * The input dialog: a title, one text field labelled and with suggestions, cancel and OK. OK hands
 * the text to the confirm callback, which returns an error message to keep the dialog open, or
 * null to close it. Settings made before the views exist are applied when they are created;
 * {@link #whenViewCreated} runs the blocks that configure the views (app.input.*Block).
 * common.InputDialog and TextInputDialog are its other names.
 */
public class InputDialog extends BaseBottomSheetDialog<DialogInputBinding> {

    /** The binding, once the dialog's views exist. */
    public DialogInputBinding binding;

    private CharSequence title;
    private CharSequence label;
    private List<?> values;
    private Function1<Object, Object> onConfirm;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    protected Object createBinding() {
        return DialogInputBinding.inflate(q());
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
        if (binding != null) {
            binding.tvTitle.setText(title);
        }
    }

    public final void setLabel(CharSequence label) {
        this.label = label;
        if (binding != null) {
            binding.tilInput.setHint(label);
        }
    }

    /** The suggestions offered while typing. */
    public final void setValues(List<?> values) {
        this.values = values;
        if (binding != null) {
            new DispatchAction(this, 2, values).h();
        }
    }

    @SuppressWarnings("unchecked")
    public static void setOnConfirm(InputDialog dialog, Function1<?, ?> onConfirm) {
        dialog.onConfirm = (Function1<Object, Object>) onConfirm;
    }

    /** Runs the action once the views exist: now, or when they are created. */
    public final void whenViewCreated(Runnable action) {
        if (binding != null) {
            action.run();
        } else {
            pending.add(action);
        }
    }

    @Override
    public void initViews(SheetDialog dialog) {
        binding = getBinding();
        binding.tvTitle.setText(title);
        binding.tilInput.setHint(label);
        if (values != null) {
            new DispatchAction(this, 2, values).h();
        }
        binding.btnNegative.setOnClickListener(v -> dismiss());
        binding.btnPositive.setOnClickListener(v -> confirm());
        binding.etInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            confirm();
            return true;
        });
        for (Runnable action : pending) {
            action.run();
        }
        pending.clear();
    }

    private void confirm() {
        String text = String.valueOf(binding.etInput.getText());
        Object error = onConfirm == null ? null : onConfirm.invoke(text);
        if (error == null) {
            dismiss();
        } else {
            binding.tilInput.setError((CharSequence) error);
        }
    }
}
