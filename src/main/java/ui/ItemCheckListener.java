package ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

/**
 * The item listener of a single-choice dialog: the checked item's index goes into the holder
 * that the dialog's OK button reads (kind 3, the crash screen's feedback chooser).
 */
public final class ItemCheckListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef holder;
    public final int kind;

    public ItemCheckListener(Ref.IntRef holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.element = which;
    }
}
