package o1;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** MPAndroidChart's LineData(dataSets). */
public class f_2 extends LineData {
    public f_2(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
