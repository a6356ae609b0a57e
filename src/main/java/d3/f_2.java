package d3;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.ui.BalloonOptions;

/**
 * Balloon.Builder under its compiled name; its fields and methods are the builder's under their
 * compiled names. toOptions() gives the same settings as the app's BalloonOptions, from which the
 * Balloon stand-in is made.
 */
public final class f_2 {

    public final Context context;

    /** widthRatio */
    public float c;

    /** text */
    public CharSequence q = "";

    /** textSize (sp) */
    public float s = 12f;

    /** arrowPositionRules, an enum as its ordinal + 1 (2: align with the anchor) */
    public int O = 1;

    /** arrowSize (px) */
    public int k = Integer.MIN_VALUE;

    /** arrowPosition */
    public float l = 0.5f;

    /** cornerRadius (px) */
    public float p = Float.NaN;

    /** backgroundColor */
    public int o = 0xFF000000;

    /** balloonAnimation, an enum as its ordinal + 1 */
    public int R = 1;

    /** lifecycleOwner */
    public LifecycleOwner E;

    private boolean wrapWidth;
    private boolean defaultPadding;

    public f_2(Context context) {
        this.context = context;
    }

    /** setWidth(BalloonSizeSpec.WRAP) */
    public final void a() {
        wrapWidth = true;
    }

    /** setPadding(12): 12dp on every side */
    public final void b() {
        defaultPadding = true;
    }

    public final BalloonOptions toOptions() {
        BalloonOptions options = new BalloonOptions(context);
        options.widthRatio = c;
        if (wrapWidth) {
            options.resetDefaultWidth();
        }
        options.text = q.toString();
        options.textSize = s;
        options.arrowPositionRule = O;
        if (k != Integer.MIN_VALUE) {
            options.arrowSize = k;
        }
        options.arrowPosition = l;
        if (defaultPadding) {
            options.applyDefaultPadding();
        }
        if (!Float.isNaN(p)) {
            options.radius = p;
        }
        options.backgroundColor = o;
        options.lifecycleOwner = androidx.lifecycle.w_2.of(E);
        return options;
    }
}
