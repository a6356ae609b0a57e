package app.ui;

/**
 * Four possible arrow placements for a balloon, in this order.
 */
public enum ArrowPosition {

    BOTTOM,
    TOP,
    START,
    END;

    ArrowPosition() {
    }
}
