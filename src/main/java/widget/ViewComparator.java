/*
 * Comparator whose element type and ordering are both picked by mode. Passing the wrong type
 * throws ClassCastException. Mode 0 orders Views by Z, highest first, and mode 3 by top,
 * ascending. Mode 1 orders IndexPairs and mode 2 PrefetchTasks. Mode 4 orders Charsets by name and
 * mode 5 Pairs by float second, descending. Mode 6 orders HeaderValues by quality, descending.
 * Modes 7 and 8 order Constructors by most parameters. Mode 9 orders Strings from index 4 and mode
 * 10 filter criteria by push delay. All other modes order Files oldest first.
 */
package widget;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;

import app.filter.DuelFilterCriteria;
import io.ktor.http.HeaderValue;
import io.ktor.utils.io.charsets.CharsetJVMKt;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import recycler.IndexPair;
import recycler.PrefetchTask;

/**
 * Comparator whose ordering is selected by {@code mode}.
 */
public final class ViewComparator implements Comparator {
    public final int mode;

    /**
     * Switches on the same mode as compare, so only mode 0 reaches the Z branch; mode 3 falls to
     * the top-coordinate branch.
     */
    public final int compareViews(View view, View view2) {
        switch (this.mode) {
            case 0:
                float z1 = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                // Higher Z sorts first: Z 4 against Z 2 gives -1.
                if (z1 > z2) {
                    return -1;
                } else if (z1 < z2) {
                    return 1;
                }
                return 0;
            default:
                return view.getTop() - view2.getTop();
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int byDistance;
        int byX;
        switch (this.mode) {
            case 0:
                return compareViews((View) o1, (View) o2);
            case 1:
                // Mode 1 orders by x, then by y, both ascending.
                IndexPair pair1 = (IndexPair) o1;
                IndexPair pair2 = (IndexPair) o2;
                byX = pair1.x - pair2.x;
                return byX == 0 ? pair1.y - pair2.y : byX;
            case 2:
                PrefetchTask task1 = (PrefetchTask) o1;
                PrefetchTask task2 = (PrefetchTask) o2;
                // Tasks without a view sort after tasks that have one.
                if ((task1.view == null ? 1 : 0) != (task2.view == null ? 1 : 0)) {
                    return task1.view == null ? 1 : -1;
                } else if (task1.immediate == task2.immediate) {
                    int byVelocity = task2.viewVelocity - task1.viewVelocity;
                    if (byVelocity != 0) {
                        return byVelocity;
                    }
                    byDistance = task1.distanceToItem - task2.distanceToItem;
                    if (byDistance != 0) {
                        return byDistance;
                    }
                    return 0;
                } else {
                    return task1.immediate ? -1 : 1;
                }
            case 3:
                return compareViews((View) o1, (View) o2);
            case 4:
                Charset charset = (Charset) o1;
                Charset charset2 = (Charset) o2;
                // Mode 4 sorts ascending by the charset's name.
                return ComparisonsKt.compareValues(CharsetJVMKt.getName(charset), CharsetJVMKt.getName(charset2));
            case 5:
                // Arguments are swapped, so larger seconds come first: 0.9 sorts before 0.5.
                return ComparisonsKt.compareValues((Float) ((Pair) o2).getSecond(), (Float) ((Pair) o1).getSecond());
            case 6:
                // Swapped arguments put the highest quality first.
                return ComparisonsKt.compareValues(((HeaderValue) o2).getQuality(), ((HeaderValue) o1).getQuality());
            case 7:
                // Swapped arguments put constructors with more parameters first; mode 8 repeats
                // this ordering.
                return ComparisonsKt.compareValues(((Constructor) o2).getParameterTypes().length, ((Constructor) o1).getParameterTypes().length);
            case 8:
                return ComparisonsKt.compareValues(((Constructor) o2).getParameterTypes().length, ((Constructor) o1).getParameterTypes().length);
            case 9:
                String a = (String) o1;
                String b = (String) o2;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                // The first four characters are not compared
                for (int i = 4, min = Math.min(a.length(), b.length()); i < min; i++) {
                    char charA = a.charAt(i);
                    char charB = b.charAt(i);
                    if (charA != charB) {
                        if (charA < charB) {
                            return -1;
                        }
                        return 1;
                    }
                }
                // With the compared characters equal, the shorter string sorts first.
                int lengthA = a.length();
                int lengthB = b.length();
                if (lengthA == lengthB) {
                    return 0;
                }
                if (lengthA < lengthB) {
                    return -1;
                }
                return 1;
            case 10:
                // Smaller push delay sorts first.
                return ComparisonsKt.compareValues(((DuelFilterCriteria) o1).pushDelayInMinute, ((DuelFilterCriteria) o2).pushDelayInMinute);
            default:
                File file = (File) o1;
                File file2 = (File) o2;
                // Oldest last-modified time sorts first; CrashLogTrimmer reaches this branch with
                // mode 11.
                return ComparisonsKt.compareValues(file.lastModified(), file2.lastModified());
        }
    }

    public ViewComparator(int mode) {
        this.mode = mode;
    }
}
