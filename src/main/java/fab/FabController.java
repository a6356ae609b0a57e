package fab;

import android.view.View;

/**
 * The part of Material's FloatingActionButtonImpl (package-private in the library) that its
 * pre-draw listener reaches: it follows the rotation of its button.
 */
public class FabController {

    public final View view;

    /** The rotation last seen on view. */
    public float rotation;

    public FabController(View view) {
        this.view = view;
        this.rotation = view.getRotation();
    }

    /** Redraws the button so its shadow follows the new rotation. */
    public void updateFromViewRotation() {
        view.invalidate();
    }
}
