/*
 * Four enum constants, BOTTOM, TOP, START and END, with no fields or logic.
 */
package app.ui;

public enum ArrowOrientation {

    BOTTOM,
    TOP,
    START,
    END;

    ArrowOrientation() {
    }
}
