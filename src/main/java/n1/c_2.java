package n1;

import com.github.mikephil.charting.components.Description;

/**
 * MPAndroidChart's Description: e = the text, c = the text size in pixels. The chart reads them
 * through the getters.
 */
public class c_2 extends Description {
    public String e = "Description Label";
    public float c;

    public c_2() {
        super();
    }

    public String getText() {
        return e;
    }

    public float getTextSize() {
        return c;
    }
}
