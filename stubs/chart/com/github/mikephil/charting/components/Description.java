// Stand-in for MPAndroidChart's Description (MPAndroidChart is not served): the text LineChart
// draws in its bottom-right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /** None here; the app's subclass gives its own. */
    public String getText() {
        return "";
    }
}
