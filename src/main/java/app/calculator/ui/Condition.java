/*
 * Models one card condition as a data object: a type from 1 to 3, an inversion flag, a collection
 * size and name, and a remark. getDescription turns a type and an inversion into a localized
 * label, and the mask-taking helpers fill in defaults. The six-argument constructor rebuilds an
 * instance from a bitmask of the fields found during deserialization. equals, hashCode and
 * toString cover only the five serialized fields, never isCustom or index.
 */
package app.calculator.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlinx.serialization.internal.PluginExceptionsKt;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

/**
 * A single card condition.
 *
 * @see ConditionSet
 * @see ConditionEditorViewModel
 */
public final class Condition {

    public String remark;

    public int type;

    public int collectionCount;

    public String collectionName;

    public boolean isInverted;

    public boolean isCustom;

    /**
     * Every constructor starts this at -1, and copy carries neither index nor isCustom over.
     */
    public int index;

    public Condition(String remark, int type, int collectionCount, String collectionName, boolean isInverted) {
        this.remark = remark;
        this.type = type;
        this.collectionCount = collectionCount;
        this.collectionName = collectionName;
        this.isInverted = isInverted;
        this.index = -1;
    }

    /**
     * Describe the condition type; bit 1 of the mask takes the condition's own type,
     * bit 2 takes its own inversion, otherwise the inversion is false.
     */
    public static String getDescriptionWithDefaults(Condition condition, int type, int defaultsMask) {
        return condition.getDescription((defaultsMask & 1) != 0 ? condition.type : type, (defaultsMask & 2) != 0 ? condition.isInverted : false);
    }

    public final String getDescription(int type, boolean isInverted) {
        String msg;
        switch (type) {
            case 1:
                msg = App.getInstance().getString(R.string.any_card);
                break;
            case 2:
                msg = App.getInstance().getString(isInverted ? R.string.not_spec_card : R.string.spec_card);
                break;
            case 3:
                // Type 3 needs a collection of at least two cards. For example, a condition whose
                // count is 0 or 1 throws here when it is described as type 3.
                if (!(collectionCount > 1)) {
                    throw new IllegalStateException("collectionCount must be greater than 1");
                }
                msg = App.getInstance().getString(isInverted ? R.string.not_any_in_collection : R.string.any_in_collection);
                break;
            default:
                // Any type outside typeRange ends here.
                throw new IllegalStateException("unknown type: " + type);
        }
        return msg;
    }

    public static Condition copy(Condition condition) {
        return new Condition(condition.remark, condition.type, condition.collectionCount, condition.collectionName, condition.isInverted);
    }

    /**
     * Bits of the mask select the default type (2) and the default collection count (4).
     */
    public Condition(int type, int defaultsMask) {
        // For example, mask 6 yields type 1 with collectionCount 3 whatever type is passed. Mask 0
        // keeps the given type and leaves collectionCount at 0, which getDescription rejects for
        // type 3.
        this(null, (defaultsMask & 2) != 0 ? 1 : type, (defaultsMask & 4) != 0 ? 3 : 0, null, false);
    }

    public Condition(int serialSeen, String remark, int type, int collectionCount, String collectionName, boolean isInverted) {
        if ((serialSeen & 0) != 0x0) {
            PluginExceptionsKt.throwMissingFieldException(serialSeen, 0, ConditionSerializer.descriptor);
            throw null;
        }
        // Each bit marks a field present in the input, and absent fields take defaults: remark and
        // collectionName null, type 1, collectionCount 3, not inverted. For example, serialSeen 6
        // takes only type and collectionCount from the arguments.
        if ((serialSeen & 1) == 0x0) {
            this.remark = null;
        } else {
            this.remark = remark;
        }
        if ((serialSeen & 2) == 0x0) {
            this.type = 1;
        } else {
            this.type = type;
        }
        if ((serialSeen & 4) == 0x0) {
            this.collectionCount = 3;
        } else {
            this.collectionCount = collectionCount;
        }
        if ((serialSeen & 8) == 0x0) {
            this.collectionName = null;
        } else {
            this.collectionName = collectionName;
        }
        if ((serialSeen & 0x10) == 0x0) {
            this.isInverted = false;
        } else {
            this.isInverted = isInverted;
        }
        this.isCustom = false;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Condition)) return false;

        Condition other1 = (Condition) other;
        // Conditions that differ only in index or isCustom compare equal, and hashCode stays
        // consistent by skipping the same fields.
        if (!Intrinsics.areEqual(this.remark, other1.remark)) return false;
        if (this.type != other1.type) return false;
        if (this.collectionCount != other1.collectionCount) return false;
        if (!Intrinsics.areEqual(this.collectionName, other1.collectionName)) return false;
        if (this.isInverted != other1.isInverted) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.remark != null ? this.remark.hashCode() : 0);
        result = 0x1f * result + this.type;
        result = 0x1f * result + this.collectionCount;
        result = 0x1f * result + (this.collectionName != null ? this.collectionName.hashCode() : 0);
        result = 0x1f * result + (this.isInverted ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Condition(remark=" + this.remark + ", type=" + this.type + ", collectionCount=" + this.collectionCount + ", collectionName=" + this.collectionName + ", isInverted=" + this.isInverted + ")";
    }

    /**
     * Bounds the valid types. getDescription and the dialog's type loop handle exactly 1 through
     * 3.
     */
    public static final IntRange typeRange = new IntRange(1, 3);

    public static final ConditionCompanion Companion = new ConditionCompanion();
}
