package app.input;

/**
 * The input dialog as the tag dialogs (ClickHandler kind 7) build it; see InputDialog.
 */
public class TextInputDialog extends common.InputDialog {
}
