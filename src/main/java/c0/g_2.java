package c0;

import androidx.core.graphics.Insets;

/**
 * androidx.core.graphics.Insets under its compiled name (the real class is final): a, b, c, d are
 * left, top, right, bottom.
 */
public final class g_2 {

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public g_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static g_2 of(Insets insets) {
        return new g_2(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(a, b, c, d);
    }
}
