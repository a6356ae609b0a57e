package common;

/** The input dialog under the name the SwitchingProvider uses (app.input.InputDialog). */
public abstract class InputDialog extends app.input.InputDialog {
}
