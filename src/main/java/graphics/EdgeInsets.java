package graphics;

import androidx.core.graphics.Insets;

/**
 * androidx.core.graphics.Insets as the code reads it: four edges in pixels. The real class is
 * final, so this one copies the edges of a real Insets.
 */
public final class EdgeInsets {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public EdgeInsets(Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
