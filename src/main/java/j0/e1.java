package j0;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/**
 * A Sequence that R8 merged from two library ones: kind 0 is a ViewGroup's children
 * (ViewGroupKt.getChildren), kind 1 a List's elements (CollectionsKt.asSequence).
 */
public final class e1 implements Sequence {

    public final int kind;

    public final Object source;

    public e1(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return ViewGroupKt.getChildren((ViewGroup) source).iterator();
            default:
                return ((List) source).iterator();
        }
    }
}
