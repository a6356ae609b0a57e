package o1;

import com.github.mikephil.charting.data.Entry;

/** MPAndroidChart's Entry(x, y). */
public class e_2 extends Entry {
    public e_2(float x, float y) {
        super(x, y);
    }
}
