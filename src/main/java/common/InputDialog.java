package common;

/**
 * app.input.InputDialog under the name SwitchingProvider (id 12) casts to.
 */
public class InputDialog extends app.input.InputDialog {
}
