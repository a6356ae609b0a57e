package app.calculator.ui;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Fills the edition with the pending name and count, but only while it has no collection name.
 */
public final class SaveConditionCoroutine extends r4.g_2 implements w4.p_2 {

    public final SingleCardConditionDialog owner;
    public final String text;
    public final Integer count;

    @Override
    public final Object c(Object obj) {
        ResultKt.throwOnFailure(obj);
        final int defaultType = SingleCardConditionDialog.DEFAULT_TYPE;
        final SingleCardConditionDialog owner = this.owner;
        // A non-null collectionName means the edition already holds values, and nothing is
        // overwritten.
        boolean isLaunched = owner.getViewModel().getEdition().collectionName != null;
        // The name is applied only to type 3. The count below is applied to any type.
        if (!isLaunched && owner.getViewModel().getEdition().type == 3) {
            owner.getViewModel().getEdition().collectionName = this.text;
        }
        if (this.count != null && !isLaunched) {
            owner.getViewModel().getEdition().collectionCount = this.count;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((SaveConditionCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (p4.d_2) obj2)).c(Unit.INSTANCE);
    }

    @Override
    public final p4.d_2 a(Object obj, p4.d_2 continuation) {
        String str = this.text;
        Integer num = this.count;
        return new SaveConditionCoroutine(this.owner, str, num, continuation);
    }

    public SaveConditionCoroutine(SingleCardConditionDialog singleCardConditionDialog, String title, Integer num, p4.d_2 continuation) {
        super(2, continuation);
        this.owner = singleCardConditionDialog;
        this.text = title;
        this.count = num;
    }
}
