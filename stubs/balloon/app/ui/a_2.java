// Stand-in for Balloon's ArrowOrientation (com.github.skydoves:balloon) under the compiled name
// the project's copy of the builder (app/ui/BalloonOptions.arrowOrientation) and its switch maps
// use. The same four sides, in the same order, as the copy app/ui/ArrowPosition.
package app.ui;

public enum a_2 {
    BOTTOM,
    TOP,
    START,
    END
}
