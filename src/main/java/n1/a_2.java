package n1;

import com.github.mikephil.charting.components.XAxis;

/**
 * MPAndroidChart's XAxis: n = granularity, o = granularity enabled (what setGranularity sets).
 * The chart reads them through the getters.
 */
public class a_2 extends XAxis {
    public float n = 1f;
    public boolean o;

    public a_2() {
        super();
    }

    public float getGranularity() {
        return n;
    }

    public boolean isGranularityEnabled() {
        return o;
    }
}
