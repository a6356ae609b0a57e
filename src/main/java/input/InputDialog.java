package input;

import app.input.TextInputDialog;

/** The input dialog as the player search makes it (see app.input.InputDialog). */
public class InputDialog extends TextInputDialog {
}
