package app.model;

/**
 * The option chosen in a dropdown, kept by the screen that shows it.
 */
public final class SelectionState {
    public String selected = "";
}
