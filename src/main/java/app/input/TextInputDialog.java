package app.input;

/** The input dialog as the tag editor and the player search make it (see {@link InputDialog}). */
public class TextInputDialog extends InputDialog {
}
