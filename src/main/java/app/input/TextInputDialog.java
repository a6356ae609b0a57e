package app.input;

/** The input dialog as the tag editor makes it (see {@link InputDialog}). */
public class TextInputDialog extends common.InputDialog {
}
