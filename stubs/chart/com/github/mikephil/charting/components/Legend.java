// Stand-in for MPAndroidChart's Legend (MPAndroidChart is not served): LineChart draws, in its
// bottom-left corner, one form in each data set's color and the set's label.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /** The shape drawn before a label, in the library's order. */
    public enum LegendForm {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }

    private LegendForm form = LegendForm.SQUARE;
    private final float formSize = 8f;
    private final float formLineWidth = 3f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    /** Size in dp. */
    public float getFormSize() {
        return formSize;
    }

    /** Width in dp of a LINE form. */
    public float getFormLineWidth() {
        return formLineWidth;
    }
}
