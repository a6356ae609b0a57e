// Stand-in for MPAndroidChart's Description (MPAndroidChart is not served): the text LineChart
// draws in its bottom-right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /** None until set, so a chart that is given no description draws none. */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
